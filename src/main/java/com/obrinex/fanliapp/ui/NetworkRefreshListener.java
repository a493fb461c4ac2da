/*
 * Handles a tap on the no-network screen's refresh area, checking connectivity before the screen
 * is allowed to close.
 */
package com.obrinex.fanliapp.ui;

import android.view.View;
import android.widget.Toast;

import com.alibaba.baichuan.trade.common.utils.network.NetworkUtils;
import com.obrinex.fanliapp.event.EventRefresh;

import org.greenrobot.eventbus.EventBus;

class NetworkRefreshListener implements View.OnClickListener {

    final NetworkConnectionActivity activity;

    NetworkRefreshListener(NetworkConnectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The availability check uses the Alibaba trade SDK's NetworkUtils, with the activity as
        // context.
        if (NetworkUtils.isNetworkAvaiable(activity)) {
            // The event is posted before finish, so subscribers can start reloading while the
            // screen closes.
            EventBus.getDefault().post(new EventRefresh());
            this.activity.finish();
        } else {
            // If the network is still unavailable, a long toast is shown and the screen stays
            // open.
            Toast.makeText(activity, "当前网络不可用", Toast.LENGTH_LONG).show();
        }
    }
}
