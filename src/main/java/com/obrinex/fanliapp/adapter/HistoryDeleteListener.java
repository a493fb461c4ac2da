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


        // Removed from the store before the list scan, even when no row in z matches.
        UserHistoryStore.removeHistory(adapter.K,history);
        for (int i = 0; i < adapter.z.size(); i++) {
            if (history.getItemId().equals(adapter.z.get(i).getItemId())) {
                adapter.z.remove(i);
                adapter.notifyDataSetChanged();
                // Fires only after a row was actually removed, and at most once per click.
                if (adapter.listener != null) {
                    adapter.listener.onHistoryDeleted();
                }
                return;
            }
        }
    }
}
