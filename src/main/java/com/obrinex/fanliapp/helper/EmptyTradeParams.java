package com.obrinex.fanliapp.helper;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;

/**
 * Callback for trade pages whose outcome the app does not follow: both results are ignored.
 */
public class EmptyTradeParams implements AlibcTradeCallback {

    @Override
    public void onTradeSuccess(AlibcTradeResult result) {
    }

    @Override
    public void onFailure(int code, String msg) {
    }
}
