/*
 * Back handler for the toolbar of the edit screen; a click finishes the held
 * EditCashAccountActivity without submitting.
 */
package com.obrinex.fanliapp.ui.main.home.cashaccount.eidt;

import android.view.View;

class EditBackClickListener implements View.OnClickListener {
    private final EditCashAccountActivity activity;

    EditBackClickListener(EditCashAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
