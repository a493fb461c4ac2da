/*
 * Dismisses the no-invitation-code dialog on click, without running any other action.
 */
package com.obrinex.fanliapp.dialog;

import android.view.View;

class NoInvitationCodeCloseListener implements View.OnClickListener {

    final DialogNoInvitationCode dialog;

    NoInvitationCodeCloseListener(DialogNoInvitationCode dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
