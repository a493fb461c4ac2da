/*
 * Receives the Alibaba trade SDK's asynchronous init result from MyApplication.onCreate. It logs
 * the failure code and message, or a fixed line on success.
 */
package com.obrinex.fanliapp;

import android.util.Log;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeInitCallback;

class TradeSdkInitCallback implements AlibcTradeInitCallback {
    final MyApplication application;

    TradeSdkInitCallback(MyApplication application) {
        this.application = application;
    }

    @Override
    public void onFailure(int ret, String msg) {
        // For ret 5 and msg "x" this logs "5 code xmsg", with no space before the suffix.
        Log.e("tag", ret + " code " + msg + "msg");
    }

    @Override
    public void onSuccess() {
        Log.e("session", "session");
    }
}
