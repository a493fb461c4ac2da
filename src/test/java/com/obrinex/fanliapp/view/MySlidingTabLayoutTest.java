/*
 * Checks that MySlidingTabLayout mirrors a ViewPager. It builds one tab per page from the
 * adapter's titles, colours the selected tab text_red and turns the pager when a tab is clicked.
 * Tabs 100 px high and a 300 px pager are stacked by hand in a plain Activity. TitledPages
 * supplies three titled pages of empty views.
 */
package com.obrinex.fanliapp.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obrinex.fanliapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.junit.Rule;
import org.junit.rules.TestRule;
import com.obrinex.fanliapp.AppHost;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MySlidingTabLayoutTest {
    @Rule
    public final TestRule screens = AppHost.screens();

    @Test
    public void tabsFollowThePagerAndATabClickTurnsIt() {
        Activity activity = AppHost.launch(Activity.class);
        ViewPager pager = new ViewPager(activity);
        pager.setAdapter(new TitledPages());
        MySlidingTabLayout tabs = new MySlidingTabLayout(activity);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        // -1 is MATCH_PARENT for the width.
        root.addView(tabs, new LinearLayout.LayoutParams(-1, 100));
        root.addView(pager, new LinearLayout.LayoutParams(-1, 300));
        activity.setContentView(root);
        // The tabs are bound to the pager only after both views are in the content tree.
        tabs.setViewPager(pager);

        // Tab text comes from getPageTitle, so tab 1 reads "page 1".
        assertEquals("page 1", ((TextView) tabs.tabsContainer.getChildAt(1)).getText().toString());
        pager.setCurrentItem(2);
        int selected = activity.getResources().getColor(R.color.text_red);
        // Selecting page 2 in the pager recolours tab 2 and leaves tab 0 in the unselected colour.
        assertEquals(selected, ((TextView) tabs.tabsContainer.getChildAt(2)).getCurrentTextColor());
        assertNotEquals(selected, ((TextView) tabs.tabsContainer.getChildAt(0)).getCurrentTextColor());

        // Clicking tab 1 turns the pager to page 1, and the highlight moves with it.
        tabs.tabsContainer.getChildAt(1).performClick();
        assertEquals(1, pager.getCurrentItem());
        assertEquals(selected, ((TextView) tabs.tabsContainer.getChildAt(1)).getCurrentTextColor());
    }

    /**
     * A minimal adapter: three pages, each an empty View added to the container and used as its
     * own key.
     */
    private static class TitledPages extends PagerAdapter {
        @Override
        public int getCount() {
            return 3;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles count from zero: page 0, page 1, page 2.
            return "page " + position;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The key returned by instantiateItem is the View itself, so identity matches a page
            // to its key.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View page = new View(container.getContext());
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the same View that instantiateItem added.
            container.removeView((View) object);
        }
    }
}
