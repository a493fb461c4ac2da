package com.obrinex.fanliapp.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.alibaba.baichuan.trade.common.utils.network.NetworkUtils;
import com.obrinex.fanliapp.event.EventNetworkChange;

import org.greenrobot.eventbus.EventBus;

/**
 * 网络状态变化：registered by every BaseActivity for CONNECTIVITY_ACTION. Each change is posted as
 * an EventNetworkChange with the current state, which BaseActivity.onNetworkChangeEvent acts on.
 */
public class NetworkConnectChangedReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            EventBus.getDefault().post(new EventNetworkChange(NetworkUtils.isNetworkAvaiable(context),
                    NetworkUtils.getNetworkType(context)));
        }
    }
}
