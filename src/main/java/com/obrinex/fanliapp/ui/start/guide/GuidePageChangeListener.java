package com.obrinex.fanliapp.ui.start.guide;

import android.support.v4.view.ViewPager;

/**
 * Page listener of the guide pager. Each GuideFragment draws its own dot and button, so a page
 * change needs nothing from the activity.
 */
class GuidePageChangeListener extends ViewPager.SimpleOnPageChangeListener {

    GuidePageChangeListener(GuideActivity activity) {
    }
}
