package com.obrinex.fanliapp.ui.taobao;

import b.g.a.g.a_2;
import b.g.a.g.b_2;
import b.g.a.h.d_2;
import b.g.a.h.e_2;

import com.obrinex.fanliapp.api.Api;
import com.obrinex.fanliapp.base.BasePresenter;
import com.trello.rxlifecycle.LifecycleProvider;

public class AliSdkPresenterImpl extends BasePresenter<AliSdkView> implements AliSdkPresenter {

    public AliSdkPresenterImpl(LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
    }
    /**
     * GET with the given authorization header. The returned string is loaded as the trade page.
     */
    public void requestUserInfo(String authorization){

        a_2 headers=new a_2();
        headers.put("Authorization",authorization);

        b_2 requestParams= Api.newRequestParams();

        d_2 request= Api.serverGet(requestParams,Api.TAOBAO_AUTH_URL);
        request.a(headers);
        ((e_2)request).a(new AuthTokenCallback(this,getLifecycleProvider()));
    }
    /**
     * Sends the nick as tName and the avatar as tIcon. SilentCallback discards the result.
     */
    public void bindTaobaoAccount(String authorization, String nick, String avatarUrl){

        a_2 headers=new a_2();
        headers.put("Authorization",authorization);

        b_2 requestParams= Api.newRequestParams();
        requestParams.put("tName",nick);
        requestParams.put("tIcon",avatarUrl);

        d_2 request= Api.serverGet(requestParams,Api.UPDATE_TAOBAO_USER_INFO);
        request.a(headers);
        ((e_2)request).a(new SilentCallback(this,getLifecycleProvider()));
    }

    /**
     * POST with no Authorization header, unlike the two GET calls. Success and failure both close
     * the screen through AuthResultCallback.
     */
    public void exchangeAuthCode(String accessToken, String openId, String userId,String state) {
        b_2 requestParams= Api.newRequestParams();
        requestParams.put("accessToken",accessToken);
        requestParams.put("taobaoOpenUid",openId);
        requestParams.put("taobaoUserId",userId);
        requestParams.put("state",state);

        Api.serverPost(requestParams,Api.EXCHANGE_AUTH_CODE).a(new AuthResultCallback(this,getLifecycleProvider()));
    }

}
