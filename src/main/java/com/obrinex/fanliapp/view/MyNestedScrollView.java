/*
 * Lets a caller follow the scroll position of a NestedScrollView. onScrollChanged lets the
 * superclass handle the change first, then hands the new and old offsets to the listener stored by
 * setOnScrollChangeListener.
 */
package com.obrinex.fanliapp.view;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;

/**
 * NestedScrollView that reports every scroll change to one ScrollListener.
 */
public class MyNestedScrollView extends NestedScrollView {
    private ScrollListener scrollListener;

    public MyNestedScrollView(Context context) {
        super(context);
    }

    public MyNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Keeps one listener; a later call replaces it, and null stops the reports.
     */
    public void setOnScrollChangeListener(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Without a listener, the change reaches only NestedScrollView.
        if (scrollListener != null) {
            scrollListener.onScrollListener(l, t, oldl, oldt);
        }
    }

    public interface ScrollListener {
        void onScrollListener(int scrollX, int scrollY, int oldScrollX, int oldScrollY);
    }
}
