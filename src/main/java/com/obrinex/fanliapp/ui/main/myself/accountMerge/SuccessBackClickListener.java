/*
 * Back arrow handler for the success screen; a click finishes AccountMergeSuccessfulActivity. The
 * merge screen already finished itself when it opened this one.
 */
package com.obrinex.fanliapp.ui.main.myself.accountMerge;

import android.view.View;

class SuccessBackClickListener implements View.OnClickListener {
    final AccountMergeSuccessfulActivity activity;

    SuccessBackClickListener(AccountMergeSuccessfulActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
