/*
 * Passes each debounced click from a bound view to DialogPhoneLogin.onViewClicked with the clicked
 * view, sharing that handler with the other phone-login listener.
 */
package com.obrinex.fanliapp.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhoneLoginClickOne extends DebouncingOnClickListener {

    final DialogPhoneLogin_ViewBinding binding;
    final DialogPhoneLogin dialog;

    PhoneLoginClickOne(DialogPhoneLogin_ViewBinding binding, DialogPhoneLogin dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onViewClicked(view);
    }
}
