package com.obrinex.fanliapp.ui.main.mall.goods;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obrinex.fanliapp.helper.UserPrefs;

class GoodsLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final GoodsFragment fragment;
    final int index;

    GoodsLoadMoreListener(GoodsFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void onLoadMoreRequested() {
        // Requests the page held in pageNum for the same category, sending the stored token
        // unchanged.
        fragment.getPresenter().requestGoodsList(fragment.pageNum, index,UserPrefs.getAuthorization(fragment.getContext()));
    }
}
