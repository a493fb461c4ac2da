/*
 * Opens the billing list screen from the overview toolbar's help image, using the overview
 * activity it holds as the starting context.
 */
package com.obrinex.fanliapp.ui.main.myself.overview;

import android.view.View;

import com.obrinex.fanliapp.ui.ActivityNavigator;

class HelpClickListener implements View.OnClickListener {
    private final OverviewListActivity activity;

    HelpClickListener(OverviewListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ActivityNavigator.startBillingListActivity(activity);
    }
}
