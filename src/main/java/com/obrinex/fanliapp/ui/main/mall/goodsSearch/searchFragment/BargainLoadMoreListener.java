/*
 * Requests the next page of special-price results when the adapter reaches the end of the list,
 * using the keyword, sort and pageNum the fragment currently holds.
 */
package com.obrinex.fanliapp.ui.main.mall.goodsSearch.searchFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obrinex.fanliapp.helper.TextUtil;
import com.obrinex.fanliapp.helper.UserPrefs;

/**
 * 特价搜索加载更多
 */

class BargainLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final GoodsSearchFragment fragment;

    BargainLoadMoreListener(GoodsSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMoreRequested() {
        // A stored token is sent as the Authorization value, otherwise an empty string;
        // platformId, isCoupon and cid are sent empty in both branches.
        if (!TextUtil.isEmpty(UserPrefs.getAuthorization(fragment.getContext()))) {
            fragment.getPresenter().loadBargain(fragment.keyword,fragment.pageNum,  fragment.sort,"","","",UserPrefs.getAuthorization(fragment.getContext()));
        } else {
            fragment.getPresenter().loadBargain(fragment.keyword,fragment.pageNum,  fragment.sort,"","","","");
        }
    }

}
