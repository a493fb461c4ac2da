/*
 * Shows the empty_billing layout as one view; all constructors chain to the three-argument one,
 * which inflates it and adds it as a child.
 */
package com.obrinex.fanliapp.empty;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.obrinex.fanliapp.R;

public class EmptyBilling extends FrameLayout {

    private View emptyView;

    public EmptyBilling(Context context) {
        this(context, null);
    }

    public EmptyBilling(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmptyBilling(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with a null parent drops the root's layout params, so addView falls back to
        // FrameLayout defaults.
        emptyView = LayoutInflater.from(getContext()).inflate(R.layout.empty_billing, null);
        addView(emptyView);
    }
}
