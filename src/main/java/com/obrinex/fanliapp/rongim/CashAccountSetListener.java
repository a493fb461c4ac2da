/*
 * Links the account-setup dialog to navigation. When the user confirms, it opens the screen for
 * editing the withdrawal account, starting it from the host fragment's activity as looked up at
 * confirm time.
 */
package com.obrinex.fanliapp.rongim;

import android.support.v4.app.Fragment;

import com.obrinex.fanliapp.dialog.DialogSettingCashAccount;
import com.obrinex.fanliapp.ui.ActivityNavigator;

class CashAccountSetListener implements DialogSettingCashAccount.CashAccountListener {
    final WithdrawPlugin plugin;
    final Fragment fragment;

    CashAccountSetListener(WithdrawPlugin plugin, Fragment fragment) {
        this.plugin = plugin;
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        ActivityNavigator.startEditCashAccountActivity(this.fragment.getActivity());
    }
}
