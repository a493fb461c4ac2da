/*
 * Opens the service station page from the overview toolbar with a fixed title and the value of
 * StartResult.startResult.getFlfwz(). StartResult.startResult must be set before a tap, or the
 * call throws NullPointerException.
 */
package com.obrinex.fanliapp.ui.main.myself.overview;

import android.view.View;

import com.obrinex.fanliapp.result.StartResult;
import com.obrinex.fanliapp.ui.ActivityNavigator;

class ServiceStationClickListener implements View.OnClickListener {
    private final OverviewListActivity activity;

    ServiceStationClickListener(OverviewListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ActivityNavigator.startMerchantsInActivity(activity, "返利服务站", StartResult.startResult.getFlfwz());
    }
}
