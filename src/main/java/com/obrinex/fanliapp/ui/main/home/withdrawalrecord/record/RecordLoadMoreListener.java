/*
 * Adapter load-more hook that asks the fragment for another page, leaving the fragment's current
 * page value as it is.
 */
package com.obrinex.fanliapp.ui.main.home.withdrawalrecord.record;

import com.chad.library.adapter.base.BaseQuickAdapter;

class RecordLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {

    final RecordListFragment fragment;

    RecordLoadMoreListener(RecordListFragment target) {

        this.fragment = target;
    }

    @Override
    public void onLoadMoreRequested() {

        fragment.loadRecords();
    }
}
