/*
 * Routes debounced taps on the withdrawal record back button to
 * WithdrawalRecordActivity.onViewClicked, which finishes the activity.
 */
package com.obrinex.fanliapp.ui.main.home.withdrawalrecord;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {

    final WithdrawalRecordActivity_ViewBinding binding;
    final WithdrawalRecordActivity             activity;

    BackClickListener(WithdrawalRecordActivity_ViewBinding binding, WithdrawalRecordActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.onViewClicked();
    }
}
