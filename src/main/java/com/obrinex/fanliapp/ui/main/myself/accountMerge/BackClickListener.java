/*
 * Back arrow handler for the merge screen; a click finishes AccountMergeActivity.
 */
package com.obrinex.fanliapp.ui.main.myself.accountMerge;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final AccountMergeActivity activity;

    BackClickListener(AccountMergeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
