/*
 * Closes the withdrawal-failure screen when the toolbar's left icon is tapped, by calling finish
 * on the activity it holds.
 */
package com.obrinex.fanliapp.ui.main.myself.overview.failure;

import android.view.View;

class FailureFinishClickListener implements View.OnClickListener {

    final WithdrawalFailureActivity activity;

    FailureFinishClickListener(WithdrawalFailureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
