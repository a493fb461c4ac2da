/*
 * Alibc logout callback that tears down the local session whatever the result: both methods log
 * out of RongIM, call UserPrefs.clearAll, post an empty UserData on the EventBus and start the
 * login screen, all using MainActivity.instance as context.
 */
package com.obrinex.fanliapp.api;

import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.obrinex.fanliapp.bean.UserData;
import com.obrinex.fanliapp.helper.UserPrefs;
import com.obrinex.fanliapp.ui.ActivityNavigator;
import com.obrinex.fanliapp.ui.main.MainActivity;

import io.rong.imlib.RongIMClient;

class LogoutLoginCallback implements AlibcLoginCallback {
    final ApiCallback callback;

    LogoutLoginCallback(ApiCallback callback1) {
        this.callback = callback1;
    }

    @Override
    public void onFailure(int code, String msg) {
        // Runs even when the Alibc logout fails, so the local session is cleared either way.
        RongIMClient.getInstance().logout();
        UserPrefs.clearAll(MainActivity.instance);
        org.greenrobot.eventbus.EventBus.getDefault().post(new UserData());
        ActivityNavigator.startLoginActivity(MainActivity.instance);
    }

    @Override
    public void onSuccess(int code) {
        RongIMClient.getInstance().logout();
        UserPrefs.clearAll(MainActivity.instance);
        org.greenrobot.eventbus.EventBus.getDefault().post(new UserData());
        ActivityNavigator.startLoginActivity(MainActivity.instance);
    }
}
