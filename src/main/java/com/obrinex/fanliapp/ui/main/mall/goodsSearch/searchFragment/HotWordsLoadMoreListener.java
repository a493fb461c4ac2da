/*
 * Requests the next page of hot-word results when the adapter reaches the end of the list, reusing
 * the fragment's keyword, sort and pageNum.
 */
package com.obrinex.fanliapp.ui.main.mall.goodsSearch.searchFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obrinex.fanliapp.helper.TextUtil;
import com.obrinex.fanliapp.helper.UserPrefs;

/**
 * 热词品牌搜索加载更多
 */

class HotWordsLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final GoodsSearchFragment fragment;

    HotWordsLoadMoreListener(GoodsSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMoreRequested() {
        // Unlike the other load-more listeners, this one forwards fragment.platformId.
        // Authorization is the stored token, or an empty string when none is stored.
        if (!TextUtil.isEmpty(UserPrefs.getAuthorization(fragment.getContext()))) {
            fragment.getPresenter().loadHotWords(fragment.keyword,fragment.pageNum, fragment.sort,
                    fragment.platformId,"","",UserPrefs.getAuthorization(fragment.getContext()));
        } else {
            fragment.getPresenter().loadHotWords(fragment.keyword,fragment.pageNum, fragment.sort,
                    fragment.platformId,"","","");
        }
    }

}
