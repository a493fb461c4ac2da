/*
 * Passes each debounced click from a bound view to DialogPhoneLogin.onViewClicked; butterknife's
 * base class drops rapid repeat clicks before doClick runs.
 */
package com.obrinex.fanliapp.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhoneLoginClickTwo extends DebouncingOnClickListener {

    final DialogPhoneLogin_ViewBinding binding;
    final DialogPhoneLogin dialog;

    PhoneLoginClickTwo(DialogPhoneLogin_ViewBinding binding, DialogPhoneLogin dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onViewClicked(view);
    }
}
