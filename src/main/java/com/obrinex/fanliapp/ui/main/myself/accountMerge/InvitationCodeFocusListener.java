/*
 * Tap handler that undoes HideKeyboardClickListener. setFocusable(false) there also cleared
 * focusable-in-touch-mode, so both flags are set back before focus is requested.
 */
package com.obrinex.fanliapp.ui.main.myself.accountMerge;

import android.view.View;

class InvitationCodeFocusListener implements View.OnClickListener {
    final AccountMergeActivity activity;

    InvitationCodeFocusListener(AccountMergeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.consolidatedAccountInInvitationCode.setFocusable(true);
        activity.consolidatedAccountInInvitationCode.setFocusableInTouchMode(true);
        activity.consolidatedAccountInInvitationCode.requestFocus();
        activity.consolidatedAccountInInvitationCode.findFocus();
    }
}
