/*
 * Issues the three requests of the WeChat login: an authorization-code exchange and a user-info
 * GET against the WeChat API host, then a POST to the app server. Each hands its reply to a
 * callback that forwards it to the attached WXEntryView, which starts the next request.
 */
package com.obrinex.fanliapp.wxapi;

import com.obrinex.fanliapp.api.Api;
import com.obrinex.fanliapp.base.BasePresenter;
import com.trello.rxlifecycle.LifecycleProvider;

public class WXEntryPresenter extends BasePresenter<WXEntryView> implements WXEntryContract {
    public WXEntryPresenter(LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
    }

    /**
     * Exchanges the code from onResp using grant_type authorization_code; the reply reaches
     * AccessTokenCallback.
     */
    public void requestAccessToken(String code) {
        com.lzy.okgo.model.HttpParams params = Api.newRequestParams();
        params.put("appid", "YOUR_WECHAT_APP_ID");
        params.put("secret", "YOUR_WECHAT_APP_SECRET");
        params.put("code", code);
        params.put("grant_type", "authorization_code");
        // The host comes from the fanli.wx.host system property, defaulting to the public WeChat
        // API host.
        final com.lzy.okgo.request.BaseRequest request = com.lzy.okgo.OkGo.get(System.getProperty("fanli.wx.host", "https://api.weixin.qq.com") + Api.WX_ACCESS_TOKEN_URL);
        request.params(params);
        ((com.lzy.okgo.request.GetRequest) request).execute(new AccessTokenCallback(this));
    }

    public void requestUserInfo(String accessToken, String openId) {
        com.lzy.okgo.model.HttpParams params = Api.newRequestParams();
        params.put("access_token", accessToken);
        params.put("openid", openId);
        final com.lzy.okgo.request.BaseRequest request = com.lzy.okgo.OkGo.get(System.getProperty("fanli.wx.host", "https://api.weixin.qq.com") + Api.WX_USER_INFO_URL);
        request.params(params);
        ((com.lzy.okgo.request.GetRequest) request).execute(new UserInfoCallback(this));
    }

    public void registerWithWechat(String unionId, String userPic, String userName, String inviteCode, int sex, String city, String phone, String device, String deviceId) {
        com.lzy.okgo.model.HttpParams params = Api.newRequestParams();
        params.put("unionId", unionId);
        params.put("userPic", userPic);
        params.put("userName", userName);
        params.put("inviteCode", inviteCode);
        params.put("sex", sex);
        params.put("city", city);
        params.put("phone", phone);
        params.put("device", device);
        params.put("deviceId", deviceId);
        // Only this request receives the lifecycle provider, via LoginSubscriber; the two GETs use
        // plain OkGo callbacks.
        Api.serverPost(params, Api.WX_LOGIN).execute(new LoginSubscriber(this, getLifecycleProvider()));
    }
}
