package com.obrinex.fanliapp.ui.main.myself.overview.billing;

import com.obrinex.fanliapp.api.Api;
import com.obrinex.fanliapp.base.BasePresenter;
import com.trello.rxlifecycle.LifecycleProvider;

import b.g.a.g.a_2;
import b.g.a.g.b_2;
import b.g.a.h.g_2;

public class BillingPresenter extends BasePresenter<BillingView> implements BillingPresenterContract {
    public BillingPresenter(LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
    }

    /**
     * Posts status and pageNum with the Authorization header, sending an empty status unchanged.
     * The response is handled by BillingCallback under the given lifecycle provider.
     */
    public void requestWithdrawals(String authorization, String status, int pageNum) {
        b_2 params = Api.newRequestParams();
        params.put("status", status);
        params.put("pageNum", pageNum);
        a_2 header = new a_2();
        header.put("Authorization", authorization);

        g_2 postRequest = (g_2) Api.serverPost(params, Api.WITHDRAWAL_LIST);
        postRequest.a(header);
        postRequest.a(new BillingCallback(this, getLifecycleProvider()));
    }
}
