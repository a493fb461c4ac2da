// Stand-in for Alibaba Baichuan common utils (NetworkUtils): the device's real connectivity state,
// read from ConnectivityManager (the method name is the SDK's spelling).
package com.alibaba.baichuan.trade.common.utils.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {
    public static boolean isNetworkAvaiable(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    public static ConnectType getNetworkType(Context context) {
        NetworkInfo info = activeNetwork(context);
        if (info == null || !info.isConnected()) return ConnectType.CONNECT_TYPE_DISCONNECT;
        if (info.getType() == ConnectivityManager.TYPE_WIFI) return ConnectType.CONNECT_TYPE_WIFI;
        if (info.getType() == ConnectivityManager.TYPE_MOBILE) return ConnectType.CONNECT_TYPE_MOBILE;
        return ConnectType.CONNECT_TYPE_OTHER;
    }

    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }
}
