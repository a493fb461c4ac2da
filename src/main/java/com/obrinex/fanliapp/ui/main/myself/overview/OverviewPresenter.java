/*
 * Sends the account overview POST request with the user's authorization header and the page
 * number. It routes the response to OverviewCallback, which delivers it to the attached view.
 */
package com.obrinex.fanliapp.ui.main.myself.overview;

import com.obrinex.fanliapp.api.Api;
import com.obrinex.fanliapp.base.BasePresenter;
import com.trello.rxlifecycle.LifecycleProvider;

import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.PostRequest;

public class OverviewPresenter extends BasePresenter<OverviewView> implements OverviewPresenterContract {
    public OverviewPresenter(LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
    }

    public void requestOverview(String authorization, int pageNum) {
        HttpHeaders header = new HttpHeaders();
        header.put("Authorization", authorization);

        HttpParams params = Api.newRequestParams();
        params.put("pageNum", pageNum);

        PostRequest postRequest = (PostRequest) Api.serverPost(params, Api.ACCOUNT_OVERVIEW);
        // The Authorization header is set on this request only, after serverPost has built it from
        // the params.
        postRequest.headers(header);
        postRequest.execute(new OverviewCallback(this, getLifecycleProvider()));
    }
}
