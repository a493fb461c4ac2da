/*
 * Closes the billing list screen when its toolbar back image is tapped, by finishing the activity
 * it holds.
 */
package com.obrinex.fanliapp.ui.main.myself.overview.billing;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    private final BillingListActivity activity;

    BackClickListener(BillingListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
