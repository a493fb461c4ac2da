/*
 * Handles a category pick by moving the pager and the tab strip to the same page and closing the
 * popup.
 */
package com.obrinex.fanliapp.view;

import android.support.v4.view.ViewPager;

import com.obrinex.fanliapp.adapter.PopupWindowRecyclerAdapter;
import com.obrinex.fanliapp.bean.ConfigGoodsClassifiesBean;

class CategorySelectListener implements PopupWindowRecyclerAdapter.CategorySelectListener {
    final CategoryPopupWindow popup;
    final ViewPager pager;
    final MySlidingTabLayout tabLayout;

    CategorySelectListener(CategoryPopupWindow categoryPopupWindow, ViewPager viewPager, MySlidingTabLayout mSlidingTabLayout) {
        this.popup = categoryPopupWindow;
        this.pager = viewPager;
        this.tabLayout = mSlidingTabLayout;
    }

    @Override
    public void onCategorySelected(ConfigGoodsClassifiesBean data) {
        // Sort is one-based, so sort 1 selects page 0; both calls use the same index so pager and
        // tabs stay in step.
        pager.setCurrentItem(data.getSort() - 1);
        tabLayout.setCurrentTab(data.getSort() - 1);
        popup.dismiss();
    }
}
