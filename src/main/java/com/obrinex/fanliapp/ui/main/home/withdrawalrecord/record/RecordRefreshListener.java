/*
 * Pull-to-refresh hook that resets the fragment's page to 1 before loading, so that the reply
 * replaces the list instead of being appended.
 */
package com.obrinex.fanliapp.ui.main.home.withdrawalrecord.record;

import android.support.v4.widget.SwipeRefreshLayout;

class RecordRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final RecordListFragment fragment;

    RecordRefreshListener(RecordListFragment target) {

        this.fragment = target;
    }

    @Override
    public void onRefresh() {

        fragment.currentPage = 1;

        fragment.loadRecords();
    }
}
