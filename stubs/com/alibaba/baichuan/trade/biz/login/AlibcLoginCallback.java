// Stand-in for Alibaba Baichuan trade SDK 3.1 (AlibcLoginCallback): the answer to showLogin/logout.
package com.alibaba.baichuan.trade.biz.login;

public interface AlibcLoginCallback {
    void onSuccess(int code);

    void onFailure(int code, String msg);
}
