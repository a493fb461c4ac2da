/*
 * Forwards a view click to the owning EmptyOrders' current listener, ignoring the click when none
 * is set.
 */
package com.obrinex.fanliapp.empty;

import android.view.View;

class OrdersClickListener implements View.OnClickListener {
    final EmptyOrders owner;
    OrdersClickListener(EmptyOrders owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (null != owner.listener)
            owner.listener.onClicked();
    }
}
