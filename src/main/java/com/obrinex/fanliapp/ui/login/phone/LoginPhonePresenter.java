/*
 * Builds the two phone-login POST requests and hands their replies to subscribers that report back
 * to the attached view. sendCode posts the phone number to the code endpoint with
 * SendCodeSubscriber, and login posts phone and code to the code-login endpoint with
 * LoginSubscriber. Both pass on the lifecycle provider given to the constructor.
 */
package com.obrinex.fanliapp.ui.login.phone;

import com.lzy.okgo.model.HttpParams;

import com.obrinex.fanliapp.api.Api;
import com.obrinex.fanliapp.base.BasePresenter;
import com.trello.rxlifecycle.LifecycleProvider;

public class LoginPhonePresenter extends BasePresenter<LoginPhoneView> implements LoginPhoneContract {
    public LoginPhonePresenter(LifecycleProvider provider) {
        super(provider);
    }

    /**
     * 获取验证码
     */
    public void sendCode(String phone) {
        HttpParams params = Api.newRequestParams();
        // The empty boolean array fills OkGo's isReplace varargs, so the default replacement rule
        // applies to the key.
        params.put("phone", phone, new boolean[0]);
        Api.serverPost(params, Api.GET_CODE)
                .execute(new SendCodeSubscriber(this, getLifecycleProvider()));

    }

    /**
     * 手机号登录
     */
    public void login(String phone, String code) {
        HttpParams params = Api.newRequestParams();
        params.put("phone", phone, new boolean[0]);
        params.put("code", code, new boolean[0]);
        Api.serverPost(params, Api.CODE_LOGIN)
                .execute(new LoginSubscriber(this, getLifecycleProvider()));


    }
}
