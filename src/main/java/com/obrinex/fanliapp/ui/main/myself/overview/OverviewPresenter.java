package com.obrinex.fanliapp.ui.main.myself.overview;

import com.obrinex.fanliapp.api.Api;
import com.obrinex.fanliapp.base.BasePresenter;
import com.trello.rxlifecycle.LifecycleProvider;

import b.g.a.g.a_2;
import b.g.a.g.b_2;
import b.g.a.h.g_2;

public class OverviewPresenter extends BasePresenter<OverviewView> implements OverviewPresenterContract {
    public OverviewPresenter(LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
    }

    /**
     * Sends the token as the Authorization header and pageNum as a parameter. The result arrives
     * through OverviewCallback, which is tied to the given lifecycle provider.
     */
    public void requestOverview(String authorization, int pageNum) {
        a_2 header = new a_2();
        header.put("Authorization", authorization);

        b_2 params = Api.newRequestParams();
        params.put("pageNum", pageNum);

        g_2 postRequest = (g_2) Api.serverPost(params, Api.ACCOUNT_OVERVIEW);
        postRequest.a(header);
        postRequest.a(new OverviewCallback(this, getLifecycleProvider()));
    }
}
