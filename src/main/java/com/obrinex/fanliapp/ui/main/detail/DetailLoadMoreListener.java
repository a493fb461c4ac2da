/*
 * Asks the presenter for more of the like list whenever the adapter's load-more trigger fires.
 */
package com.obrinex.fanliapp.ui.main.detail;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obrinex.fanliapp.helper.UserPrefs;

class DetailLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {

    final DetailActivity activity;
    final int position;


    DetailLoadMoreListener(DetailActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onLoadMoreRequested() {
        // position is fixed at construction, so every request sends it unchanged; itemId and the
        // authorization are read fresh on each call.
        activity.getPresenter().requestLikeList(position, "", activity.itemId,"", UserPrefs.getAuthorization(activity));
    }
}
