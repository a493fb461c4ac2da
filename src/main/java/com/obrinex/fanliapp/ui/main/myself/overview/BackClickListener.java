/*
 * Closes the account overview screen when its toolbar back image is tapped, by finishing the
 * activity it holds.
 */
package com.obrinex.fanliapp.ui.main.myself.overview;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    private final OverviewListActivity activity;

    BackClickListener(OverviewListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
