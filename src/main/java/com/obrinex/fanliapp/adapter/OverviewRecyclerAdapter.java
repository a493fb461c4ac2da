/*
 * Draws account summary entries as a vertical sequence. The item's isStart and isEnd flags decide
 * which marker and edge views show, and the title, cash time and amount come straight from the
 * item.
 */
package com.obrinex.fanliapp.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrinex.fanliapp.R;
import com.obrinex.fanliapp.bean.AccountOverview;

public class OverviewRecyclerAdapter extends BaseQuickAdapter<AccountOverview,BaseViewHolder> {
    public OverviewRecyclerAdapter() {
        super(R.layout.item_summary);
    }


    @Override
    protected void convert(BaseViewHolder helper, AccountOverview item) {
        // The start item shows tv_start and hides view_top.
        helper.getView(R.id.tv_start).setVisibility(item.isStart()?View.VISIBLE:View.GONE);
        // INVISIBLE instead of GONE keeps the hidden edge views' space, so rows stay aligned.
        helper.getView(R.id.view_top).setVisibility(item.isStart()?View.INVISIBLE:View.VISIBLE);
        // Only an item flagged isEnd hides view_bottom; an item that is both start and end hides
        // both edges.
        helper.getView(R.id.view_bottom).setVisibility(item.isEnd()?View.INVISIBLE:View.VISIBLE);
        helper.setText(R.id.tv_overview_title,item.getTitle());
        helper.setText(R.id.tv_cash_time,item.getCashTime());
        helper.setText(R.id.tv_amount,item.getAmount());
    }
}
