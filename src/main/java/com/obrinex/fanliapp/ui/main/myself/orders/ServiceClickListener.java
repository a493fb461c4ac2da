/*
 * Handles the toolbar's right-hand service image: a tap asks ActivityNavigator to open the order
 * search screen from the held activity.
 */
package com.obrinex.fanliapp.ui.main.myself.orders;

import android.view.View;

import com.obrinex.fanliapp.ui.ActivityNavigator;

class ServiceClickListener implements View.OnClickListener {

    final  OrdersListActivity activity;

    ServiceClickListener(OrdersListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ActivityNavigator.startOrderSearchActivity(this.activity);
    }
}
