/*
 * Colours the line under the invite-code field by focus state, using one colour resource while the
 * field is focused and another otherwise; initData attaches it.
 */
package com.obrinex.fanliapp.ui.login.invitecode;

import com.obrinex.fanliapp.R;

import android.view.View;

class LineFocusListener implements View.OnFocusChangeListener {
    final InviteCodeActivity activity;

    LineFocusListener(InviteCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        activity.activityInvitecodeLine.setBackgroundColor(activity.getResources() .getColor(hasFocus ? R.color.color_ff1200 : R.color.color_e5e5e5));
    }
}
