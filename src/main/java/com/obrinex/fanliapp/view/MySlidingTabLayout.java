/*
 * Draws and drives a tab strip for a pager. setViewPager registers the strip as the page listener
 * and rebuilds one TextView per page. onPageScrolled stores the page and fraction under way, which
 * scrollToCurrentTab and onDraw read to place the strip and the underline. onPageSelected
 * recolours the titles, and setViewPager must run before setCurrentTab, since tabViewPager is null
 * until then.
 */
package com.obrinex.fanliapp.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obrinex.fanliapp.R;
import com.obrinex.fanliapp.helper.ScreenUtil;

/**
 * Scrolling tab strip bound to a ViewPager: one tab per page, titled from the given titles or the
 * adapter's page titles. The underline follows the pager while it scrolls, the selected tab is
 * kept in view, and a tab click turns the pager (TabClickListener).
 */
public class MySlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {
    /**
     * Child i is the tab of page i; drawing, scrolling and colouring all look tabs up by that
     * index.
     */
    LinearLayout tabsContainer;
    ViewPager tabViewPager;
    boolean snapOnTabClick;
    OnTabSelectListener tabSelectListener;
    private String[] titles;
    private int currentTab;
    /**
     * Fraction, from 0 up to 1, of the way from currentTab toward the next page, as reported by
     * onPageScrolled; it is reset to 0 by setViewPager.
     */
    private float currentPositionOffset;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int indicatorHeight;
    private final int tabPadding;
    private final int selectedColor;
    private final int unselectedColor;

    public MySlidingTabLayout(Context context) {
        this(context, null);
    }

    public MySlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MySlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Fill viewport stretches the tab row to at least the strip's width so the weights can
        // share spare space. setWillNotDraw(false) is needed because a ViewGroup otherwise skips
        // onDraw, where the underline is painted.
        setFillViewport(true);
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        indicatorHeight = ScreenUtil.dp2px(context, 2f);
        tabPadding = ScreenUtil.dp2px(context, 12f);
        selectedColor = getResources().getColor(R.color.text_red);
        unselectedColor = getResources().getColor(R.color.text_black);
        indicatorPaint.setColor(selectedColor);
    }

    public void setViewPager(ViewPager viewPager) {
        setViewPager(viewPager, null);
    }

    /**
     * @param titles one per page; null takes the adapter's page titles
     */
    public void setViewPager(ViewPager viewPager, String[] titles) {
        this.tabViewPager = viewPager;
        this.titles = titles;
        // Removing first keeps a repeated call on the same pager from registering this listener
        // twice.
        viewPager.removeOnPageChangeListener(this);
        viewPager.addOnPageChangeListener(this);
        currentTab = viewPager.getCurrentItem();
        currentPositionOffset = 0;
        tabsContainer.removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        // With no titles the pager must already have an adapter; with titles, the tab count
        // follows the array, not the adapter.
        int count = titles != null ? titles.length : adapter.getCount();
        for (int i = 0; i < count; i++) {
            TextView tab = new TextView(getContext());
            tab.setText(titles != null ? titles[i] : adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.setPadding(tabPadding, 0, tabPadding, 0);
            tab.setOnClickListener(new TabClickListener(this));
            // With few tabs the spare width is shared out; with many they scroll.
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, 1f));
        }
        updateTabSelection(currentTab);
    }

    /**
     * When the page changes, the pager's onPageSelected then recolours the titles.
     */
    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
        tabViewPager.setCurrentItem(currentTab);
    }

    private void updateTabSelection(int position) {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            tab.setTextColor(i == position ? selectedColor : unselectedColor);
        }
    }

    // Keeps the tab under the underline in the middle of the strip where the strip can scroll.
    private void scrollToCurrentTab() {
        View tab = tabsContainer.getChildAt(currentTab);
        if (tab == null) {
            return;
        }
        // Example: tab left 300, width 100, offset 0.5 and strip width 400 give 300 + 50 - 150 =
        // 200; HorizontalScrollView.scrollTo clamps the result to the scrollable range.
        int offset = (int) (currentPositionOffset * tab.getWidth());
        int target = tab.getLeft() + offset - (getWidth() - tab.getWidth()) / 2;
        scrollTo(target, 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = tabsContainer.getChildAt(currentTab);
        if (tab == null) {
            return;
        }
        float left = tab.getLeft();
        float right = tab.getRight();
        View next = tabsContainer.getChildAt(currentTab + 1);
        // Mid-swipe the underline slides between the two tabs: current 0..100 and next 100..250 at
        // offset 0.4 give 40..160. The result is then inset by tabPadding on each side and drawn
        // indicatorHeight tall at the bottom.
        if (next != null && currentPositionOffset > 0) {
            left += currentPositionOffset * (next.getLeft() - left);
            right += currentPositionOffset * (next.getRight() - right);
        }
        canvas.drawRect(left + tabPadding, getHeight() - indicatorHeight, right - tabPadding, getHeight(), indicatorPaint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // position is the page on the left of the swipe, so currentTab follows the drag, and
        // invalidate repaints the underline at the new offset.
        currentTab = position;
        currentPositionOffset = positionOffset;
        scrollToCurrentTab();
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        // Title colours change only here and in setViewPager, so they switch once a page is
        // chosen, not during the drag.
        currentTab = position;
        updateTabSelection(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    public interface OnTabSelectListener {
        void onTabSelect(int position);

        void onTabReselect(int position);
    }
}
