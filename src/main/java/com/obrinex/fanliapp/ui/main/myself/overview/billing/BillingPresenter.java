/*
 * Posts the withdrawal list request with status and page number as params and the user's
 * authorization as a header. It passes the response to BillingCallback, which delivers it to the
 * attached view.
 */
package com.obrinex.fanliapp.ui.main.myself.overview.billing;

import com.obrinex.fanliapp.api.Api;
import com.obrinex.fanliapp.base.BasePresenter;
import com.trello.rxlifecycle.LifecycleProvider;

import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.PostRequest;

public class BillingPresenter extends BasePresenter<BillingView> implements BillingPresenterContract {
    public BillingPresenter(LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
    }

    public void requestWithdrawals(String authorization, String status, int pageNum) {
        HttpParams params = Api.newRequestParams();
        params.put("status", status);
        params.put("pageNum", pageNum);
        HttpHeaders header = new HttpHeaders();
        header.put("Authorization", authorization);

        PostRequest postRequest = (PostRequest) Api.serverPost(params, Api.WITHDRAWAL_LIST);
        // The header is attached after serverPost has built the request from the params.
        postRequest.headers(header);
        postRequest.execute(new BillingCallback(this, getLifecycleProvider()));
    }
}
