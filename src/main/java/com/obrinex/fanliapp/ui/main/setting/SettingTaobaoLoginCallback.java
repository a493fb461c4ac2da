/*
 * Handles the Alibc login that the Taobao row starts when no session exists. On success it reads
 * the new session and opens the authorization web view with the app token, nick and avatar,
 * exactly as SettingActivity does for an existing session. On failure it shows a toast and logs
 * the code.
 */
package com.obrinex.fanliapp.ui.main.setting;

import android.util.Log;
import android.widget.Toast;

import com.ali.auth.third.core.model.Session;
import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.obrinex.fanliapp.ui.ActivityNavigator;
import com.obrinex.fanliapp.helper.UserPrefs;

class SettingTaobaoLoginCallback implements AlibcLoginCallback {
    final SettingActivity activity;

    SettingTaobaoLoginCallback(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int code, String msg) {
        Toast.makeText(activity, "登录失败 ", Toast.LENGTH_LONG).show();
        Log.e("tag", code + " code " + msg + "msg");
    }

    @Override
    public void onSuccess(int code) {
        Session session = AlibcLogin.getInstance().getSession();
        ActivityNavigator.startAliSdkWebViewProxy(activity, UserPrefs.getAuthorization(activity), session.nick, session.avatarUrl, "");
    }
}
