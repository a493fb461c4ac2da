/*
 * Binds second-level category sections on the right. Each section shows its name above a nested
 * three-column grid. Every bind builds a new ClassidfyRightChildRecyclerAdapter, fills it with
 * item.getInfo(), and gives it a ClassifyRightSearchListener wrapping this adapter.
 */
package com.obrinex.fanliapp.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrinex.fanliapp.R;
import com.obrinex.fanliapp.bean.superClassify.SuperClassifySecondData;

public class ClassidfyRightRecyclerAdapter extends BaseQuickAdapter<SuperClassifySecondData, BaseViewHolder> {
    Context context;
    /**
     * Overwritten on every bind, so it refers only to the most recently bound row's nested list.
     */
    private RecyclerView recyclerView;

    public ClassidfyRightRecyclerAdapter(Context context) {
        super(R.layout.item_classify_right);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SuperClassifySecondData item) {
        helper.setText(R.id.tvClassifyRight, item.getNextName());


        recyclerView = helper.getView(R.id.rcvClassifyRightChild);
        // Three columns laid out vertically; for example, seven entries give rows of 3, 3 and 1.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 3, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // A new child adapter replaces whatever adapter the recycled row's nested list had before.
        ClassidfyRightChildRecyclerAdapter adapter = new ClassidfyRightChildRecyclerAdapter(context);
        recyclerView.setAdapter(adapter);
        adapter.setNewData(item.getInfo());

        adapter.setListener(new ClassifyRightSearchListener(this));
    }
}
