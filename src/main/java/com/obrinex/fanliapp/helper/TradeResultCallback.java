package com.obrinex.fanliapp.helper;

import android.util.Log;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;

/**
 * Callback for the Taobao H5 page of the authorization proxy. It only logs the result; the page
 * itself carries the flow on.
 */
public class TradeResultCallback implements AlibcTradeCallback {

    @Override
    public void onTradeSuccess(AlibcTradeResult result) {
        Log.e("trade", "onTradeSuccess " + result.url);
    }

    @Override
    public void onFailure(int code, String msg) {
        Log.e("trade", code + " code " + msg + "msg");
    }
}
