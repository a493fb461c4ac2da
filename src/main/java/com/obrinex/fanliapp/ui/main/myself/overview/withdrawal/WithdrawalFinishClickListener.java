/*
 * Closes the withdrawal screen when the toolbar's left icon is tapped, by calling finish on the
 * activity it holds.
 */
package com.obrinex.fanliapp.ui.main.myself.overview.withdrawal;

import android.view.View;

class WithdrawalFinishClickListener implements View.OnClickListener {

    final WithdrawalActivity activity;

    WithdrawalFinishClickListener(WithdrawalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
