/*
 * Deletes a history entry from UserHistoryStore, drops the first list entry with the same item id,
 * refreshes the adapter, then notifies its listener.
 */
package com.obrinex.fanliapp.adapter;

import android.view.View;

import com.obrinex.fanliapp.bean.History;
import com.obrinex.fanliapp.helper.UserHistoryStore;

class HistoryDeleteListener implements View.OnClickListener {
    final HistoryRecyclerAdapter adapter;
    final History history;

    HistoryDeleteListener(HistoryRecyclerAdapter adapter, History history) {
        this.adapter = adapter;
        this.history = history;
    }

    @Override
    public void onClick(View view) {


        UserHistoryStore.removeHistory(adapter.mContext,history);
        for (int i = 0; i < adapter.mData.size(); i++) {
            if (history.getItemId().equals(adapter.mData.get(i).getItemId())) {
                adapter.mData.remove(i);
                adapter.notifyDataSetChanged();
                // onAction fires only when a matching entry was removed, after
                // notifyDataSetChanged; with no match the store removal still happened but no
                // callback runs.
                if (adapter.listener != null) {
                    adapter.listener.onAction();
                }
                return;
            }
        }
    }
}
