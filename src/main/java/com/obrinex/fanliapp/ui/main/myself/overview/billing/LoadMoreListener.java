/*
 * Called by the adapter when the list nears its end. It requests again with the activity's current
 * pageNum and leaves that number unchanged.
 */
package com.obrinex.fanliapp.ui.main.myself.overview.billing;

import com.chad.library.adapter.base.BaseQuickAdapter;

class LoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    private final BillingListActivity activity;

    LoadMoreListener(BillingListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMoreRequested() {
        activity.onRefresh();
    }
}
