/*
 * Closes the invite-code screen when the toolbar's left back icon is tapped; initData attaches it.
 */
package com.obrinex.fanliapp.ui.login.invitecode;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    final InviteCodeActivity activity;

    CloseClickListener(InviteCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
