/*
 * Closes OrderSearchActivity when the toolbar's left back image is tapped; initData installs it on
 * the action bar.
 */
package com.obrinex.fanliapp.ui.main.myself.orders.search;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
    final OrderSearchActivity activity;
    FinishClickListener(OrderSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
