package com.obrinex.fanliapp.ui.main.myself.overview.billing;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Load-more hook for the billing list adapter.
 */
class LoadMoreListener implements BaseQuickAdapter.e_2 {
    private final BillingListActivity activity;

    LoadMoreListener(BillingListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        // Reuses onRefresh with the current pageNum and does not advance it.
        activity.onRefresh();
    }
}
