/*
 * Runs when the adapter asks for more rows. It requests page fragment.pageNum, which is the value
 * showGoods last stored, for category fragment.cid.
 */
package com.obrinex.fanliapp.ui.main.mall.todayNewUp.todayFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obrinex.fanliapp.helper.TextUtil;
import com.obrinex.fanliapp.helper.UserPrefs;

class TodayLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final TodayNewUpFragment fragment;

    TodayLoadMoreListener(TodayNewUpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMoreRequested() {
        // Both branches load the same page. They differ only in the token: the stored
        // authorization, or an empty string when TextUtil reports none.
        if (!TextUtil.isEmpty(UserPrefs.getAuthorization(fragment.getContext()))) {
            fragment.getPresenter()
                    .loadGoods(fragment.pageNum, fragment.cid, UserPrefs.getAuthorization(fragment.getContext()));

        } else {
            fragment.getPresenter()
                    .loadGoods(fragment.pageNum, fragment.cid,"");
        }
    }
}
