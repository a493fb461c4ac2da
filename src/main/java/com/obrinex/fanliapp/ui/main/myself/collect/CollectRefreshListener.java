/*
 * Pull-to-refresh handler: shows the spinner and disables the layout, then lets the activity
 * reload, which turns the spinner off and re-enables the layout.
 */
package com.obrinex.fanliapp.ui.main.myself.collect;

import android.support.v4.widget.SwipeRefreshLayout;

class CollectRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final CollectListActivity activity;

    CollectRefreshListener(CollectListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.activityCollectRefresh.setRefreshing(true);
        activity.activityCollectRefresh.setEnabled(false);
        activity.onRefresh();
    }
}
