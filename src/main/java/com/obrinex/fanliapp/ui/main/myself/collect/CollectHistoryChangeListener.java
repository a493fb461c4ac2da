/*
 * Connects HistoryRecyclerAdapter's action callback to the list screen, so each reported action
 * reloads the list from UserHistoryStore through onRefresh.
 */
package com.obrinex.fanliapp.ui.main.myself.collect;

import com.obrinex.fanliapp.adapter.HistoryRecyclerAdapter;

class CollectHistoryChangeListener implements HistoryRecyclerAdapter.HistoryActionListener {
    final CollectListActivity activity;

    CollectHistoryChangeListener(CollectListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction() {
        activity.onRefresh();
    }
}
