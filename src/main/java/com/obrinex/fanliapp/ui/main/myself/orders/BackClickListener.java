/*
 * Closes the orders screen when the toolbar's left back image is tapped, by calling finish on the
 * activity it was built with.
 */
package com.obrinex.fanliapp.ui.main.myself.orders;

import android.view.View;

class BackClickListener implements View.OnClickListener {

    final OrdersListActivity activity;

    BackClickListener(OrdersListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
