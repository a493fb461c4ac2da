/*
 * Reloads the tab from page 1 when the user pulls to refresh. It delegates to the fragment's
 * loadData, which resets pageNum so the response replaces the rows.
 */
package com.obrinex.fanliapp.ui.main.myself.orders.record;

import android.support.v4.widget.SwipeRefreshLayout;

class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final RecordListFragment fragment;

    RefreshListener(RecordListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.loadData();
    }
}
