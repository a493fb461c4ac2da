/*
 * Turns a tab click into a page change, using the tab's index in the container as the pager
 * position. The pager jumps without animation when snapOnTabClick is set. A new tab reports
 * onTabSelect and the current tab reports onTabReselect, each only when a listener is set.
 */
package com.obrinex.fanliapp.view;

import android.view.View;

class TabClickListener implements View.OnClickListener {
    final MySlidingTabLayout tabLayout;

    TabClickListener(MySlidingTabLayout mSlidingTabLayout) {
        this.tabLayout = mSlidingTabLayout;
    }

    @Override
    public void onClick(View v) {
        int position = tabLayout.tabsContainer.indexOfChild(v);
        // -1 means the clicked view is not in the container, so the click is ignored.
        if (position != -1) {
            if (tabLayout.tabViewPager.getCurrentItem() != position) {
                if (tabLayout.snapOnTabClick) {
                    tabLayout.tabViewPager.setCurrentItem(position, false);
                } else {
                    tabLayout.tabViewPager.setCurrentItem(position);
                }

                if (tabLayout.tabSelectListener != null) {
                    tabLayout.tabSelectListener.onTabSelect(position);
                }
            } else if (tabLayout.tabSelectListener != null) {
                tabLayout.tabSelectListener.onTabReselect(position);
            }
        }
    }
}
