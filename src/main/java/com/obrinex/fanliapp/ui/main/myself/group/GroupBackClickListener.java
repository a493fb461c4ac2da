/*
 * Back-button click handler for the group list screen; every click finishes that activity.
 */
package com.obrinex.fanliapp.ui.main.myself.group;

import android.view.View;

class GroupBackClickListener implements View.OnClickListener {
    final GroupListActivity activity;

    GroupBackClickListener(GroupListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
