/*
 * Fills the amount field with the balance string from the dialog's userData, unchanged, so a
 * submit then asks for the full balance. userData is already parsed by the time this button
 * exists.
 */
package com.obrinex.fanliapp.dialog;

import android.view.View;
import android.widget.EditText;

class WithdrawFillBalanceListener implements View.OnClickListener {

    final DialogWithdrawDeposit dialog;
    final EditText amountField;

    WithdrawFillBalanceListener(DialogWithdrawDeposit dialog, EditText amountField) {
        this.dialog = dialog;
        this.amountField = amountField;
    }

    @Override
    public void onClick(View v) {
        amountField.setText(dialog.userData.getBalance());
    }
}
