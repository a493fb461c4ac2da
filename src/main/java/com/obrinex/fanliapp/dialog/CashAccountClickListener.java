/*
 * Forwards a click on its view to the listener held by the given DialogSettingCashAccount, calling
 * onConfirm, and does nothing when no listener is set.
 */
package com.obrinex.fanliapp.dialog;

import android.view.View;

class CashAccountClickListener implements View.OnClickListener {
    final DialogSettingCashAccount account;

    CashAccountClickListener(DialogSettingCashAccount dialogSettingCashAccount) {
        this.account = dialogSettingCashAccount;
    }

    @Override
    public void onClick(View view) {
        if (this.account.listener != null) {
            this.account.listener.onConfirm();
        }
    }
}
