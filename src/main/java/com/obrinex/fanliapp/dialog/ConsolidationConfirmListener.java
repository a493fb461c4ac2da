/*
 * Runs the data-consolidation dialog's confirm callback when one is set, skipping it on null, and
 * then dismisses the dialog in either case.
 */
package com.obrinex.fanliapp.dialog;

import android.view.View;

class ConsolidationConfirmListener implements View.OnClickListener {

    final DialogDataConsolidation dialog;

    ConsolidationConfirmListener(DialogDataConsolidation dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.callback != null) {
            dialog.callback.onConfirm();
        }
        dialog.dismiss();
    }
}
