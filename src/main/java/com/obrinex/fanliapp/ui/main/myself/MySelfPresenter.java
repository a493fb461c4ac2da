package com.obrinex.fanliapp.ui.main.myself;

import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.BaseRequest;
import com.lzy.okgo.request.PostRequest;

import com.obrinex.fanliapp.api.Api;
import com.obrinex.fanliapp.base.BasePresenter;
import com.trello.rxlifecycle.LifecycleProvider;

/**
 * Issues the profile-screen requests. Each call sends the given authorization as the
 * "Authorization" header and routes the result through its own callback.
 */
public class MySelfPresenter extends BasePresenter<MySelfView> implements MySelfPresenterContract {

    /**
     * The lifecycle provider goes to the base presenter, and each callback is then built with
     * getLifecycleProvider().
     */
    public MySelfPresenter(LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
    }

    /**
     * Authorization is sent as given, with no empty check here. The refresh path checks it first.
     */
    public void loadTotalMoney(String authorization) {
        HttpParams params = Api.newRequestParams();
        HttpHeaders headers = new HttpHeaders();
        headers.put("Authorization", authorization);
        BaseRequest request = Api.serverPost(params, Api.TOTAL_MONEY);
        // The callback is attached after the headers are set. The cast throws ClassCastException
        // if Api.serverPost returns a BaseRequest that is not a PostRequest.
        request.headers(headers);
        ((PostRequest) request).execute(new TotalMoneyCallback(this, getLifecycleProvider()));
    }

    /**
     * Same request shape as loadTotalMoney, aimed at the invitation poster list.
     */
    public void loadInvitation(String authorization) {
        HttpParams params = Api.newRequestParams();
        HttpHeaders headers = new HttpHeaders();
        headers.put("Authorization", authorization);
        BaseRequest request = Api.serverPost(params, Api.INVITATION_POSTER_LIST);
        request.headers(headers);
        ((PostRequest) request).execute(new InvitationCallback(this, getLifecycleProvider()));
    }

    /**
     * Same request shape, aimed at refreshing user info. Pull-to-refresh calls only this one.
     */
    public void loadUserData(String authorization) {
        HttpParams params = Api.newRequestParams();
        HttpHeaders headers = new HttpHeaders();
        headers.put("Authorization", authorization);
        BaseRequest request = Api.serverPost(params, Api.REFRESH_USER_INFO);
        request.headers(headers);
        ((PostRequest) request).execute(new UserDataCallback(this, getLifecycleProvider()));
    }
}
