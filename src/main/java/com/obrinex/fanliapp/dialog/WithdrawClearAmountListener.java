/*
 * Empties the withdrawal amount field on click. The text watcher attached to that field in
 * DialogWithdrawDeposit is notified of the change like any edit.
 */
package com.obrinex.fanliapp.dialog;

import android.view.View;
import android.widget.EditText;

class WithdrawClearAmountListener implements View.OnClickListener {

    final DialogWithdrawDeposit dialog;
    final EditText amountField;

    WithdrawClearAmountListener(DialogWithdrawDeposit dialog, EditText amountField) {
        this.dialog = dialog;
        this.amountField = amountField;
    }

    @Override
    public void onClick(View v) {
        amountField.setText("");
    }
}
