/*
 * Requests another batch when the adapter reaches the end of the list, reading page and category
 * from the fragment.
 */
package com.obrinex.fanliapp.ui.main.mall.nineNinePackageMail.nineNinePackageFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obrinex.fanliapp.helper.TextUtil;
import com.obrinex.fanliapp.helper.UserPrefs;

class PageLoadListener implements BaseQuickAdapter.RequestLoadMoreListener {

    private final NineNinePackageFragment fragment;

    PageLoadListener(NineNinePackageFragment nineNinePackageFragment) {

        fragment = nineNinePackageFragment;
    }

    @Override
    public void onLoadMoreRequested() {
        // Sends fragment.pageNum as it is, so the page asked for is the one the last response
        // reported; the token falls back to an empty string.
        if (!TextUtil.isEmpty(UserPrefs.getAuthorization(fragment.getContext()))) {
            fragment.getPresenter().requestProducts(fragment.pageNum, fragment.categoryId, UserPrefs.getAuthorization(fragment.getContext()));
        } else {
            fragment.getPresenter().requestProducts(fragment.pageNum, fragment.categoryId, "");
        }
    }
}
