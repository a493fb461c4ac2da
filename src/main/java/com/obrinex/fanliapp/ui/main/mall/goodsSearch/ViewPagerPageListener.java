package com.obrinex.fanliapp.ui.main.mall.goodsSearch;

import android.support.v4.view.ViewPager;

/**
 * Page listener of the four result pages. The tabs follow the pager through setupWithViewPager
 * and every page is loaded when created, so a page change needs nothing more.
 */
class ViewPagerPageListener implements ViewPager.OnPageChangeListener {
    final GoodsSearchActivity activity;

    ViewPagerPageListener(GoodsSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
