package com.obrinex.fanliapp.ui.main.mall.goodsSearch;

import android.support.v4.view.ViewPager;

/**
 * Page listener of the four result pages. The tabs follow the pager through setupWithViewPager
 * and every page is loaded when created, so a page change needs nothing more.
 */
class ViewPagerPageListener extends ViewPager.SimpleOnPageChangeListener {

    ViewPagerPageListener(GoodsSearchActivity activity) {
    }
}
