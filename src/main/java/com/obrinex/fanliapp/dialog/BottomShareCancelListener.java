/*
 * Forwards a click on any button of the share-related alert dialog to openAppSettings on the
 * owning share dialog, whatever the button index.
 */
package com.obrinex.fanliapp.dialog;

import android.content.DialogInterface;

class BottomShareCancelListener implements DialogInterface.OnClickListener {
    final BottomDialogShare shareDialog;

    BottomShareCancelListener(BottomDialogShare shareDialog) {
        this.shareDialog = shareDialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        shareDialog.openAppSettings();
    }
}
