/*
 * Watches the code field. After each edit it shows the clear icon only while the field has text,
 * and either starts a server check or hides the error line and the merge panel.
 */
package com.obrinex.fanliapp.ui.main.myself.accountMerge;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.obrinex.fanliapp.helper.TextUtil;
import com.obrinex.fanliapp.helper.UserPrefs;

class InvitationCodeWatcher implements TextWatcher {
    final AccountMergeActivity activity;

    InvitationCodeWatcher(AccountMergeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.consolidatedAccountInInvitationCodeClose.setVisibility(TextUtil.isEmpty(activity.consolidatedAccountInInvitationCode) ? View.GONE : View.VISIBLE);
        // a complete six-character code is checked right away
        if (s.length() == 6) {
            // Sends the field's text with the stored token; the answer arrives later through
            // CheckCodeCallback.
            activity.getPresenter().checkCode(activity.consolidatedAccountInInvitationCode.getText().toString(), UserPrefs.getAuthorization(activity));
        } else {
            // Any other length, such as 5 while typing or 7 after an extra character, hides the
            // error line and the merge panel. This way a result for an earlier code is not left
            // showing.
            activity.consolidatedAccountInvitationCodeError.setVisibility(View.GONE);
            activity.consolidatedAccountLl.setVisibility(View.GONE);
        }
    }
}
