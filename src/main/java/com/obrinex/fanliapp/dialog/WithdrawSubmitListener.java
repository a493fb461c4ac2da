package com.obrinex.fanliapp.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

/**
 * Validates the typed amount before calling submitWithdraw. Text that does not parse as a float,
 * including empty text, gets an error toast. An amount greater than the stored balance is rejected
 * with a second toast.
 */
class WithdrawSubmitListener implements View.OnClickListener {

    final DialogWithdrawDeposit dialog;
    final EditText amountField;

    WithdrawSubmitListener(DialogWithdrawDeposit dialog, EditText amountField) {
        this.dialog = dialog;
        this.amountField = amountField;
    }

    @Override
    public void onClick(View v) {
        float amount;
        try {
            amount = Float.parseFloat(amountField.getText().toString());
        } catch (Exception e) {
            Toast.makeText(dialog.getActivity(), "请输入正确的金额", Toast.LENGTH_LONG).show();
            return;
        }

        float balance = Float.parseFloat(dialog.userData.getBalance());
        // Only a strictly greater amount is rejected: withdrawing 50 from a balance of 50 is
        // allowed.
        if (amount > balance) {
            Toast.makeText(dialog.getActivity(), "提现金额不能大于账户余额", Toast.LENGTH_LONG).show();
            return;
        }

        // The amount is sent as the float's string form, so input "10" goes out as "10.0".
        dialog.submitWithdraw(dialog.userData.getAppToken(), "" + amount);
    }
}
