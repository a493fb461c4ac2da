/*
 * Fetches the next page when the list adapter asks for more rows. It writes the incremented page
 * number back into the fragment's pageNum field and sends the same tkStatus and authorization as
 * the first load.
 */
package com.obrinex.fanliapp.ui.main.myself.orders.record;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obrinex.fanliapp.helper.UserPrefs;

class LoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {

    final RecordListFragment fragment;

    LoadMoreListener(RecordListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMoreRequested() {
        // Same type test as loadData: "my" gets personal orders and anything else gets team
        // orders. The pre-increment means that after loadData sets pageNum to 1, the first scroll
        // request asks for page 2.
        if ("my".equals(fragment.orderType)) {
            fragment.getPresenter().requestMyOrders(UserPrefs.getAuthorization(fragment.getActivity()), fragment.tkStatus, ++fragment.pageNum);
        } else {
            fragment.getPresenter().requestTeamOrders(UserPrefs.getAuthorization(fragment.getActivity()), fragment.tkStatus, ++fragment.pageNum);
        }
    }
}
