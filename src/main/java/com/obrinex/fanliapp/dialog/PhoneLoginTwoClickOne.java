/*
 * Passes each debounced click from a bound view to DialogPhoneLoginTwo.onViewClicked with the
 * clicked view, sharing that handler with its sibling listener.
 */
package com.obrinex.fanliapp.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhoneLoginTwoClickOne extends DebouncingOnClickListener {

    final DialogPhoneLoginTwo_ViewBinding binding;
    final DialogPhoneLoginTwo dialog;

    PhoneLoginTwoClickOne(DialogPhoneLoginTwo_ViewBinding binding, DialogPhoneLoginTwo dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onViewClicked(view);
    }
}
