/*
 * Callbacks the subscribers invoke on the phone-login screen: the raw send-code reply and the
 * parsed user after login.
 */
package com.obrinex.fanliapp.ui.login.phone;

import com.obrinex.fanliapp.base.MvpView;
import com.obrinex.fanliapp.bean.UserData;

/**
 * 手机验证码登录
 */

interface LoginPhoneView extends MvpView {
    void handleSendCodeResult(Object data);

    void onLoginSuccess(UserData data);
}
