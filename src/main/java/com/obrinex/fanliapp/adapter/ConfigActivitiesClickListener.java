/*
 * Forwards a click on one configured activity entry to the owning adapter's listener, passing the
 * ConfigBean bound at construction.
 */
package com.obrinex.fanliapp.adapter;

import android.view.View;

import com.obrinex.fanliapp.bean.ConfigBean;

class ConfigActivitiesClickListener implements View.OnClickListener {
    final ConfigActivitiesRecyclerAdapter adapter;
    final ConfigBean bean;

    ConfigActivitiesClickListener(ConfigActivitiesRecyclerAdapter adapter, ConfigBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View view) {
        // Read at click time; with no listener set the click is ignored.
        if (adapter.listener != null) {
            adapter.listener.onConfigClick(bean);
        }
    }
}
