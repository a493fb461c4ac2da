/*
 * Buttons of the empty view in team mode, doing the same as the fans version: the first finishes
 * the screen, and the second requests invitation data with the stored authorization.
 */
package com.obrinex.fanliapp.ui.main.myself.group;

import com.obrinex.fanliapp.helper.UserPrefs;
import com.obrinex.fanliapp.empty.EmptyGroup;

class GroupEmptyListener implements EmptyGroup.GroupListener {
    final GroupListActivity activity;

    GroupEmptyListener(GroupListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFirstClicked() {
        activity.finish();
    }

    @Override
    public void onSecondClicked() {
        activity.getPresenter().fetchInvitation(UserPrefs.getAuthorization(activity));
    }
}
