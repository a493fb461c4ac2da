/*
 * Sends the three server requests of the bind-phone flow, each with its own reply class that
 * forwards to the attached BindPhoneView. requestSendCode posts the phone to Api.TWO_CODE and
 * replies go through SendCodeSubscriber. requestBindPhone posts phone, code and unionId to
 * Api.CHECK_MOBILE_PHONE_CODE and replies go through VerifyCodeSubscriber. requestBindAccount
 * posts nine fields to Api.WX_LOGIN and replies go through BindSubscriber.
 */
package com.obrinex.fanliapp.ui.login.bindphone;

import com.lzy.okgo.model.HttpParams;
import com.obrinex.fanliapp.api.Api;
import com.obrinex.fanliapp.base.BasePresenter;
import com.trello.rxlifecycle.LifecycleProvider;

/**
 * 验证手机号
 */
public class BindPhonePresenter extends BasePresenter<BindPhoneView> implements BindPhonePresenterApi {

    /**
     * BindPhoneActivity passes itself as this provider, and every request hands it on to its reply
     * class.
     */
    public BindPhonePresenter(LifecycleProvider onRefresh) {
        super(onRefresh);
    }

    /**
     * Posts the phone to the send-code endpoint. getLifecycleProvider() gives the callback the lifecycle
     * provider passed to this presenter.
     */
    public void requestSendCode(String phone) {
        // Each request builds a fresh parameter set from Api.newRequestParams, so no values carry
        // over between calls.
        HttpParams params = Api.newRequestParams();
        params.put("phone", phone);
        //获取验证码
        Api.serverPost(params, Api.TWO_CODE).execute(new SendCodeSubscriber(this, getLifecycleProvider()));
    }

    public void requestBindPhone(String phone, String code, String unionId) {
        HttpParams params = Api.newRequestParams();
        params.put("phone", phone);
        params.put("code", code);
        params.put("unionId", unionId);
        //验证验证码
        Api.serverPost(params, Api.CHECK_MOBILE_PHONE_CODE).execute(new VerifyCodeSubscriber(this, getLifecycleProvider()));
    }

    /**
     * Each argument becomes a form field of the same name, and empty strings are still sent as
     * fields.
     */
    public void requestBindAccount(String unionId, String userPic,
                                   String userName, String inviteCode, String sex, String city,
                                   String phone, String device, String deviceId) {
        HttpParams params = Api.newRequestParams();
        params.put("unionId", unionId);
        params.put("userPic", userPic);
        params.put("userName", userName);
        params.put("inviteCode", inviteCode);
        params.put("sex", sex);
        params.put("city", city);
        params.put("phone", phone);
        params.put("device", device);
        params.put("deviceId", deviceId);
        //注册
        Api.serverPost(params, Api.WX_LOGIN).execute(new BindSubscriber(this, getLifecycleProvider()));
    }
}
