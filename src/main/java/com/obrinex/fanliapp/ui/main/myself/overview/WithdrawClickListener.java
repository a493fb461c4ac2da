/*
 * Forwards taps on the withdraw button to the activity's onViewClicked, after
 * DebouncingOnClickListener filters out repeated taps that come in quick succession.
 */
package com.obrinex.fanliapp.ui.main.myself.overview;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WithdrawClickListener extends DebouncingOnClickListener {
    private final OverviewListActivity_ViewBinding binding;
    private final OverviewListActivity activity;

    WithdrawClickListener(OverviewListActivity_ViewBinding binding, OverviewListActivity target) {
        this.binding = binding;
        this.activity = target;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
