/*
 * Handler for the confirm button, attached only after a passed code check. Each click opens a new
 * DialogDataConsolidation with a ConsolidationConfirmListener as its callback, so the merge starts
 * only after that second confirmation.
 */
package com.obrinex.fanliapp.ui.main.myself.accountMerge;

import android.view.View;

import com.obrinex.fanliapp.dialog.DialogDataConsolidation;

class ConsolidationDialogClickListener implements View.OnClickListener {
    final AccountMergeActivity activity;

    ConsolidationDialogClickListener(AccountMergeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        DialogDataConsolidation.newInstance()
                .setCallback(new ConsolidationConfirmListener(this))
                .show(activity.getSupportFragmentManager(), null);
    }
}
