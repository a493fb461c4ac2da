/*
 * Forwards a click on one entry of this list to the adapter's listener via onItemSelected with the
 * ConfigFreeTopsDataBean bound at construction.
 */
package com.obrinex.fanliapp.adapter;

import android.view.View;

import com.obrinex.fanliapp.bean.ConfigFreeTopsDataBean;

class TimeFreeClickListener implements View.OnClickListener {
    final TimeFreeRecyclerAdapter adapter;
    final ConfigFreeTopsDataBean bean;

    TimeFreeClickListener(TimeFreeRecyclerAdapter adapter, ConfigFreeTopsDataBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View view) {

        // Without a listener the click is ignored.
        if (adapter.listener != null) {
            adapter.listener.onItemSelected(bean);
        }
    }
}
