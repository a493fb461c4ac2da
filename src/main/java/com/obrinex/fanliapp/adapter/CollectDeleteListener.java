/*
 * Deletes a collected item from UserHistoryStore, then drops the matching entry from the adapter's
 * list and refreshes it.
 */
package com.obrinex.fanliapp.adapter;

import android.view.View;

import com.obrinex.fanliapp.bean.Collect;
import com.obrinex.fanliapp.helper.UserHistoryStore;

class CollectDeleteListener implements View.OnClickListener {
    final CollectRecyclerAdapter adapter;
    final Collect collect;

    CollectDeleteListener(CollectRecyclerAdapter adapter, Collect collect) {
        this.adapter = adapter;
        this.collect = collect;
    }

    @Override
    public void onClick(View view) {
        UserHistoryStore.removeCollect(adapter.mContext,collect);
        // Matches on getItemId() and removes only the first match; with none, the list is
        // unchanged though the store call already ran.
        for (int i = 0; i < adapter.mData.size(); i++) {
            if (collect.getItemId().equals(adapter.mData.get(i).getItemId())) {
                adapter.mData.remove(i);
                adapter.notifyDataSetChanged();
                return ;
            }
        }

    }
}
