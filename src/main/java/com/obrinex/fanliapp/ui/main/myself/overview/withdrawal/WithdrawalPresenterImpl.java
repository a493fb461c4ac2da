/*
 * Presenter for the withdrawal screen. submitWithdrawal builds a POST to the add-withdrawal
 * endpoint, with the amount as a request parameter and the token as the Authorization header. The
 * response goes to WithdrawalCallback, which reports back to the view.
 */
package com.obrinex.fanliapp.ui.main.myself.overview.withdrawal;

import com.obrinex.fanliapp.api.Api;
import com.obrinex.fanliapp.base.BasePresenter;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.BaseRequest;
import com.lzy.okgo.request.PostRequest;
import com.trello.rxlifecycle.LifecycleProvider;

public class WithdrawalPresenterImpl extends BasePresenter<WithdrawalView> implements WithdrawalPresenter {
    public WithdrawalPresenterImpl(LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
    }

    public void submitWithdrawal(String Authorization, String money) {
        HttpParams params = Api.newRequestParams();
        params.put("money", money);
        HttpHeaders headers = new HttpHeaders();
        headers.put("Authorization", Authorization);
        // The headers are attached after the request is built, and the cast below needs serverPost
        // to return a PostRequest.
        BaseRequest param = Api.serverPost(params, Api.ADD_WITHDRAWAL);
        param.headers(headers);
        ((PostRequest) param).execute(new WithdrawalCallback(this, getLifecycleProvider()));
    }
}
