/*
 * Forwards a click to the tip dialog's listener as onLeftClick when one is set. It leaves the
 * dialog showing.
 */
package com.obrinex.fanliapp.dialog;

import android.view.View;

class TipTorFConfirmListener implements View.OnClickListener {

    final DialogTipTorF tipDialog;

    TipTorFConfirmListener(DialogTipTorF tipDialog) {
        this.tipDialog = tipDialog;
    }

    @Override
    public void onClick(View v) {
        if (tipDialog.listener != null) {
            tipDialog.listener.onLeftClick();
        }
    }
}
