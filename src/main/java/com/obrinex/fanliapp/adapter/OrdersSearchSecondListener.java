/*
 * Passes a click on a search entry to the adapter's listener through onSearchDeleted with the
 * bound text; no listener means no action.
 */
package com.obrinex.fanliapp.adapter;

import android.view.View;

class OrdersSearchSecondListener implements View.OnClickListener {
    final OrdersSearchRecyclerAdapter adapter;
    final String text;

    OrdersSearchSecondListener(OrdersSearchRecyclerAdapter adapter, String text) {
        this.adapter = adapter;
        this.text = text;
    }

    @Override
    public void onClick(View view) {
        if (adapter.listener != null) {
            adapter.listener.onSearchDeleted(text);
        }
    }
}
