/*
 * Reacts to each edit of the invite-code field by toggling the clear icon, and then either
 * requesting a server check or resetting the screen.
 */
package com.obrinex.fanliapp.ui.login.invitecode;

import com.obrinex.fanliapp.R;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.obrinex.fanliapp.helper.TextUtil;

class InviteCodeTextWatcher implements TextWatcher {
    final InviteCodeActivity activity;

    InviteCodeTextWatcher(InviteCodeActivity activity) {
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
        // The clear icon is hidden whenever the field is empty.
        activity.activityInvitecodeEditClear.setVisibility(TextUtil.isEmpty(activity.activityInvitecodeEdit) ? View.GONE : View.VISIBLE);

        // Exactly six characters triggers a check; typing the sixth character sends the request,
        // for example. Five or seven characters instead reset to the neutral state, with the help
        // link shown, both result rows hidden and the submit button given its disabled image.
        if (s .toString() .length() == 6)
            activity.getPresenter() .checkInviteCode(s .toString(), activity.unionId);
        else {
            activity.codeLook .setVisibility(View.VISIBLE);
            activity.codeCorrect .setVisibility(View.INVISIBLE);
            activity.codeError .setVisibility(View.INVISIBLE);

            activity.activityInvitecodeSubmit .setBackgroundResource(R.mipmap.invite_submit_disabled);
        }
    }
}
