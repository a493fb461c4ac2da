/*
 * Handles taps on the root layout: it takes the code field out of focus and hides the soft
 * keyboard. InvitationCodeFocusListener makes the field focusable again when it is tapped.
 */
package com.obrinex.fanliapp.ui.main.myself.accountMerge;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class HideKeyboardClickListener implements View.OnClickListener {
    final AccountMergeActivity activity;

    HideKeyboardClickListener(AccountMergeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.consolidatedAccountInInvitationCode.setFocusable(false);
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0); //强制隐藏键盘
    }
}
