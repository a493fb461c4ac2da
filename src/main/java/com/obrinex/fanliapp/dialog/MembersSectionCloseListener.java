/*
 * Dismisses the members-section dialog on click, without running any other action.
 */
package com.obrinex.fanliapp.dialog;

import android.view.View;

class MembersSectionCloseListener implements View.OnClickListener {

    final DialogMembersSection dialog;

    MembersSectionCloseListener(DialogMembersSection dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
