/*
 * Click handler for the list's add footer: it opens the edit-account screen through
 * ActivityNavigator, with the held activity as the starting context.
 */
package com.obrinex.fanliapp.ui.main.home.cashaccount;

import android.view.View;

import com.obrinex.fanliapp.ui.ActivityNavigator;

class AddAccountClickListener implements View.OnClickListener {

    private final CashAccountListActivity activity;

    AddAccountClickListener(CashAccountListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ActivityNavigator.startEditCashAccountActivity(activity);
    }
}
