/*
 * On a pull, disables further pulls and shows the spinner, then reloads from page 1.
 * showWithdrawals or showError later re-enable the layout and stop the spinner.
 */
package com.obrinex.fanliapp.ui.main.myself.overview.billing;

import android.support.v4.widget.SwipeRefreshLayout;

class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final BillingListActivity activity;

    RefreshListener(BillingListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.activityListRefresh.setEnabled(false);
        activity.activityListRefresh.setRefreshing(true);
        activity.pageNum = 1;
        activity.onRefresh();
    }
}
