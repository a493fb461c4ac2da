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
            // The listener runs before selectedStates is updated, so it still sees the previous
            // selection.
            adapter.listener.onItemSelected(data.getData());
            // mark only the clicked item as selected
            for (int i = 0; i < adapter.selectedStates.size(); i++) {
                adapter.selectedStates.set(i, false);
            }
            // selectedStates needs one entry per adapter position, or set throws for an
            // out-of-range index.
            adapter.selectedStates.set(holder.getAdapterPosition(), true);
            adapter.isDefaultSelection = false;
            adapter.notifyDataSetChanged();
        }
    }
}
