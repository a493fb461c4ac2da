/*
 * Load-more handler for the goods list. It asks the fragment's presenter for page fragment.pageNum
 * of category fragment.cid, sending the saved authorization token, or an empty string when none is
 * saved. pageNum is not advanced here; showGoods stores the page number of the last response.
 */
package com.obrinex.fanliapp.ui.main.mall.outRushed.outRushedFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obrinex.fanliapp.helper.TextUtil;
import com.obrinex.fanliapp.helper.UserPrefs;

class LoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {

    final OutRushedFragment fragment;

    LoadMoreListener(OutRushedFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onLoadMoreRequested() {
        if (!TextUtil.isEmpty(UserPrefs.getAuthorization(fragment.getContext()))) {
            fragment.getPresenter().loadGoods(fragment.pageNum,fragment.cid,UserPrefs.getAuthorization(fragment.getContext()));
        } else {
            fragment.getPresenter().loadGoods(fragment.pageNum,fragment.cid,"");
        }
    }
}
