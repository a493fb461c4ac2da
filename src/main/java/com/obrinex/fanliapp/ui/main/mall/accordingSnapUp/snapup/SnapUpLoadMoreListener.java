package com.obrinex.fanliapp.ui.main.mall.accordingSnapUp.snapup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obrinex.fanliapp.helper.TextUtil;
import com.obrinex.fanliapp.helper.UserPrefs;

class SnapUpLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final SnapUpFragment fragment;
    /**
     * Type index of the list, sent with every page request.
     */
    final int position;

    SnapUpLoadMoreListener(SnapUpFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onLoadMoreRequested() {
        // Reads pageNum at the moment loading is triggered, so the page is whatever the last reply
        // stored. A blank token is sent as an empty string.
        if(!TextUtil.isEmpty(UserPrefs.getAuthorization(fragment.getContext())))
        fragment.getPresenter().requestSnapUpList(fragment.pageNum, position, UserPrefs.getAuthorization(fragment.getContext()));
        else {
            fragment.getPresenter().requestSnapUpList(fragment.pageNum, position, "");
        }
    }
}
