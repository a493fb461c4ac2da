/*
 * Forwards refresh clicks from the generated binding to the activity's onViewClicked. The
 * DebouncingOnClickListener base calls doClick and ignores repeat clicks that arrive in quick
 * succession.
 */
package com.obrinex.fanliapp.ui.main.mall.todayNewUp;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ViewBindingClickListener extends DebouncingOnClickListener {
    private final TodayNewUpActivity_ViewBinding viewBinding;
    private final TodayNewUpActivity activity;

    ViewBindingClickListener(TodayNewUpActivity_ViewBinding viewBinding, TodayNewUpActivity activity) {
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
