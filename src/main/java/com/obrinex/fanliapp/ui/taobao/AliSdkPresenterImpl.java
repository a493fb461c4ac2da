/*
 * Sends the three server requests behind Taobao account linking and routes each reply to the proxy
 * activity through its own callback. requestUserInfo fetches a page URL that AuthTokenCallback
 * hands to showTradePage. bindTaobaoAccount uploads the nick and avatar, and its reply is ignored.
 * exchangeAuthCode posts the token fields parsed from the auth redirect, and AuthResultCallback
 * reports the outcome.
 */
package com.obrinex.fanliapp.ui.taobao;

import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.BaseRequest;
import com.lzy.okgo.request.GetRequest;

import com.obrinex.fanliapp.api.Api;
import com.obrinex.fanliapp.base.BasePresenter;
import com.trello.rxlifecycle.LifecycleProvider;

public class AliSdkPresenterImpl extends BasePresenter<AliSdkView> implements AliSdkPresenter {

    public AliSdkPresenterImpl(LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
    }
    public void requestUserInfo(String authorization){

        HttpHeaders headers=new HttpHeaders();
        headers.put("Authorization",authorization);

        HttpParams requestParams= Api.newRequestParams();

        // The cast below relies on Api.serverGet producing a GetRequest; any other request type
        // would throw ClassCastException.
        BaseRequest request= Api.serverGet(requestParams,Api.TAOBAO_AUTH_URL);
        request.headers(headers);
        ((GetRequest)request).execute(new AuthTokenCallback(this,getLifecycleProvider()));
    }
    public void bindTaobaoAccount(String authorization, String nick, String avatarUrl){

        HttpHeaders headers=new HttpHeaders();
        headers.put("Authorization",authorization);

        HttpParams requestParams= Api.newRequestParams();
        requestParams.put("tName",nick);
        requestParams.put("tIcon",avatarUrl);

        BaseRequest request= Api.serverGet(requestParams,Api.UPDATE_TAOBAO_USER_INFO);
        request.headers(headers);
        ((GetRequest)request).execute(new SilentCallback(this,getLifecycleProvider()));
    }

    public void exchangeAuthCode(String accessToken, String openId, String userId,String state) {
        // Unlike the two GET calls, this POST carries no Authorization header, only the four token
        // fields.
        HttpParams requestParams= Api.newRequestParams();
        requestParams.put("accessToken",accessToken);
        requestParams.put("taobaoOpenUid",openId);
        requestParams.put("taobaoUserId",userId);
        requestParams.put("state",state);

        Api.serverPost(requestParams,Api.TAOBAO_AUTH).execute(new AuthResultCallback(this,getLifecycleProvider()));
    }

}
