package com.obrinex.fanliapp.ui.start.guide;

import android.support.v4.view.ViewPager;

/**
 * Page listener of the guide pager. Each GuideFragment draws its own dot and button, so a page
 * change needs nothing from the activity.
 */
class GuidePageChangeListener implements ViewPager.OnPageChangeListener {
    final GuideActivity activity;

    GuidePageChangeListener(GuideActivity activity) {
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
