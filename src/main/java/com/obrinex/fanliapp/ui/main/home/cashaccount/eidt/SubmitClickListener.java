/*
 * Submit click handler installed by the view binding; the ButterKnife debouncing base class
 * decides which clicks reach doClick, which calls onViewClicked on the activity.
 */
package com.obrinex.fanliapp.ui.main.home.cashaccount.eidt;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SubmitClickListener extends DebouncingOnClickListener {

    final EditCashAccountActivity_ViewBinding binding;

    final EditCashAccountActivity activity;

    SubmitClickListener(EditCashAccountActivity_ViewBinding binding, EditCashAccountActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.onViewClicked();
    }
}
