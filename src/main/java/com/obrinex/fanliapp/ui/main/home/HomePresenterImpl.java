/*
 * Sends the home screen's network calls. Each public method fills an HttpParams from
 * Api.newRequestParams(), adds an Authorization header where a token is given, and runs a GET or
 * POST to an Api endpoint with a callback object that holds this presenter. None of these methods
 * returns a result; the callbacks later reach the view through getViewRef(), so nothing is shown
 * unless a view is attached. The calls share no state and may be made in any order.
 */
package com.obrinex.fanliapp.ui.main.home;

import com.obrinex.fanliapp.api.Api;
import com.obrinex.fanliapp.base.BasePresenter;
import com.trello.rxlifecycle.LifecycleProvider;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.BaseRequest;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

/**
 * Home screen presenter. Each method builds request params and passes a callback tied to
 * getLifecycleProvider().
 */
public class HomePresenterImpl extends BasePresenter<HomeView> implements HomePresenter {

    public HomePresenterImpl(LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
    }

    /**
     * Posts the keyword to Api.GOODS_POPUP; GoodsPopupCallback handles the reply, not this method.
     */
    public void searchCompany(String companyName, String authorization) {
        final HttpParams params = Api.newRequestParams();
        params.put("keyword", companyName);
        // these headers are attached to the request before the callback is given
        final HttpHeaders headers = new HttpHeaders();
        headers.put("Authorization", authorization);
        Api.serverPost(params, Api.GOODS_POPUP).headers(headers).execute(new GoodsPopupCallback(this, getLifecycleProvider()));
    }

    /**
     * As in searchCompany, here the header map is passed to the request before the callback is
     * given.
     */
    public void loadInvitation(String authorization) {
        final HttpParams params = Api.newRequestParams();
        final HttpHeaders headers = new HttpHeaders();
        headers.put("Authorization", authorization);
        // The request is held as a BaseRequest, so the cast to PostRequest is what reaches
        // execute; the cast assumes serverPost built a POST request.
        final BaseRequest request = Api.serverPost(params, Api.INVITATION_POSTER_LIST);
        request.headers(headers);
        ((PostRequest) request).execute(new InvitationObserver(this, getLifecycleProvider()));
    }

    public void loadDefaultData() {
        //获取默认数据
        final HttpParams params = Api.newRequestParams();
        Api.serverGet(params, Api.START_CONFIG).execute(new StartResultCallback(this, getLifecycleProvider()));
    }

    public void updateCompanyInfo(String authorization, String id, String companyName, String companyImageUrl) {
        final HttpHeaders headers = new HttpHeaders();
        headers.put("Authorization", authorization);
        final HttpParams params = Api.newRequestParams();
        params.put("id", id);
        params.put("name", companyName);
        params.put("url", companyImageUrl);
        // Sends id, name and url as query params of a GET to Api.KF_FIND_RY with the token header,
        // and hands the reply to TokenCallback.
        final BaseRequest request = Api.serverGet(params, Api.KF_FIND_RY);
        request.headers(headers);
        ((GetRequest) request).execute(new TokenCallback(this, getLifecycleProvider()));
    }

    /**
     * CompanyAllObserver forwards only a body wrapped in braces to onCompanyLoaded, and turns any
     * error into a fixed message.
     */
    public void loadCompanyAll(String companyId) {
        final HttpParams params = Api.newRequestParams();
        params.put("companyId", companyId);
        Api.serverGet(params, Api.KF_COMPANY_ALL).execute(new CompanyAllObserver(this, getLifecycleProvider()));
    }
}
