/*
 * Back-button click handler for the collect list screen: any click finishes the activity it was
 * built with.
 */
package com.obrinex.fanliapp.ui.main.myself.collect;

import android.view.View;

class CollectBackClickListener implements View.OnClickListener {
    final CollectListActivity activity;

    CollectBackClickListener(CollectListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
