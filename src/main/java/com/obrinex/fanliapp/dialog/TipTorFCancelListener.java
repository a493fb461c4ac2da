/*
 * Forwards a click to the tip dialog's listener as onRightClick when one is set. It does not
 * dismiss the dialog itself.
 */
package com.obrinex.fanliapp.dialog;

import android.view.View;

class TipTorFCancelListener implements View.OnClickListener {

    final DialogTipTorF tipDialog;

    TipTorFCancelListener(DialogTipTorF tipDialog) {
        this.tipDialog = tipDialog;
    }

    @Override
    public void onClick(View v) {
        if (tipDialog.listener != null) {
            tipDialog.listener.onRightClick();
        }
    }
}
