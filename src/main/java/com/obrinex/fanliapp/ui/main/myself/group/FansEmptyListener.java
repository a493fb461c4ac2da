/*
 * Buttons of the empty view in fans mode: the first closes the screen, and the second asks the
 * presenter for invitation data using the stored authorization, which ends in showInvitation.
 */
package com.obrinex.fanliapp.ui.main.myself.group;

import com.obrinex.fanliapp.helper.UserPrefs;
import com.obrinex.fanliapp.empty.EmptyGroup;

class FansEmptyListener implements EmptyGroup.GroupListener {
    final GroupListActivity activity;

    FansEmptyListener(GroupListActivity activity) {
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
