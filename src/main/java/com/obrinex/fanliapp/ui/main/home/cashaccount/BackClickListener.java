/*
 * Back handler for the toolbar of the account list; a click finishes the held
 * CashAccountListActivity.
 */
package com.obrinex.fanliapp.ui.main.home.cashaccount;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    private final CashAccountListActivity activity;

    BackClickListener(CashAccountListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
