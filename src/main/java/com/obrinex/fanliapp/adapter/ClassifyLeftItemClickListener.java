package com.obrinex.fanliapp.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.obrinex.fanliapp.bean.superClassify.SuperClassifyFirstData;

class ClassifyLeftItemClickListener implements View.OnClickListener {
    final ClassidfyLeftRecyclerAdapter adapter;
    final SuperClassifyFirstData data;
    final BaseViewHolder holder;

    ClassifyLeftItemClickListener(ClassidfyLeftRecyclerAdapter adapter, SuperClassifyFirstData data, BaseViewHolder holder) {
        this.adapter = adapter;
        this.data = data;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {

        if (adapter.listener != null) {
            // The listener runs before selectedFlags is updated, so it still sees the previous
            // selection.
            adapter.listener.onSubDataReady(data.getData());
            // mark only the clicked item as selected
            for (int i = 0; i < adapter.selectedFlags.size(); i++) {
                adapter.selectedFlags.set(i, false);
            }
            // selectedFlags needs one entry per adapter position, or set throws for an
            // out-of-range index.
            adapter.selectedFlags.set(holder.getAdapterPosition(), true);
            adapter.firstSelected = false;
            adapter.notifyDataSetChanged();
        }
    }
}
