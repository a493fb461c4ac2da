/*
 * Runs when the user confirms the merge dialog. Reaching the activity through parent, it starts
 * mergeAccount with the stored token and the code field's text as it reads at that moment.
 */
package com.obrinex.fanliapp.ui.main.myself.accountMerge;

import com.obrinex.fanliapp.dialog.DialogDataConsolidation;
import com.obrinex.fanliapp.helper.UserPrefs;

class ConsolidationConfirmListener implements DialogDataConsolidation.DataConsolidationCallback {
    final ConsolidationDialogClickListener parent;

    ConsolidationConfirmListener(ConsolidationDialogClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onConfirm() {
        parent.activity.getPresenter().mergeAccount(UserPrefs.getAuthorization(parent.activity), parent.activity.consolidatedAccountInInvitationCode.getText().toString());
    }
}
