/*
 * Binds ChatType rows for cash accounts without showing any item data. It only toggles the
 * edit-mode area and attaches delete-confirm, delete-hint and detail click listeners, each holding
 * this adapter.
 */
package com.obrinex.fanliapp.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrinex.fanliapp.R;
import com.obrinex.fanliapp.bean.ChatType;

public class CashAccountRecyclerAdapter extends BaseQuickAdapter<ChatType, BaseViewHolder> {
    /**
     * Defaults to false, which keeps ll_editmode hidden on every bound row.
     */
    private boolean editMode;
    Context context;

    public CashAccountRecyclerAdapter(Context context) {
        super(R.layout.item_cashaccount_list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatType item) {
        //编辑模式布局显示，非编辑模式下隐藏
        helper.getView(R.id.ll_editmode).setVisibility(editMode ? View.VISIBLE : View.GONE);

        // Fresh listener objects are created on every bind, replacing those left on a recycled
        // row.
        helper.getView(R.id.ll_editmode).setOnClickListener(new CashAccountDeleteListener(this));
        helper.getView(R.id.ll_delete).setOnClickListener(new CashAccountDeleteHintListener(this));
        helper.getView(R.id.ll_default).setOnClickListener(new CashAccountDetailListener(this));
    }
}
