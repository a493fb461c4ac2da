/*
 * Passes each debounced click from a bound view to DialogPhoneLoginTwo.onViewClicked;
 * butterknife's base class drops rapid repeat clicks before doClick is called.
 */
package com.obrinex.fanliapp.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhoneLoginTwoClickTwo extends DebouncingOnClickListener {

    final DialogPhoneLoginTwo_ViewBinding binding;
    final DialogPhoneLoginTwo dialog;

    PhoneLoginTwoClickTwo(DialogPhoneLoginTwo_ViewBinding binding, DialogPhoneLoginTwo dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onViewClicked(view);
    }
}
