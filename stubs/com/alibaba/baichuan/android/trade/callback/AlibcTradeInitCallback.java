// Stand-in for Alibaba Baichuan trade SDK 3.1 (AlibcTradeInitCallback): the answer to asyncInit.
package com.alibaba.baichuan.android.trade.callback;

public interface AlibcTradeInitCallback {
    void onSuccess();

    void onFailure(int code, String msg);
}
