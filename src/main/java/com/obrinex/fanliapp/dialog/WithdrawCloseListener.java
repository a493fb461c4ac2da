/*
 * Dismisses the withdrawal dialog when tapped. This is needed because that dialog is made
 * non-cancelable.
 */
package com.obrinex.fanliapp.dialog;

import android.view.View;

class WithdrawCloseListener implements View.OnClickListener {

    final DialogWithdrawDeposit dialog;

    WithdrawCloseListener(DialogWithdrawDeposit dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
