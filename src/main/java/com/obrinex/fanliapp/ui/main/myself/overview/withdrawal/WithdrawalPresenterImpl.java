package com.obrinex.fanliapp.ui.main.myself.overview.withdrawal;

import com.obrinex.fanliapp.api.Api;
import com.obrinex.fanliapp.base.BasePresenter;
import b.g.a.g.a_2;
import b.g.a.g.b_2;
import b.g.a.h.d_2;
import b.g.a.h.g_2;
import com.trello.rxlifecycle.LifecycleProvider;

public class WithdrawalPresenterImpl extends BasePresenter<WithdrawalView> implements WithdrawalPresenter {
    public WithdrawalPresenterImpl(LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
    }

    /**
     * Posts the amount exactly as typed, with the token in an Authorization header. The outcome
     * arrives through WithdrawalCallback.
     */
    public void submitWithdrawal(String Authorization, String money) {
        b_2 params = Api.newRequestParams();
        params.put("money", money);
        a_2 headers = new a_2();
        headers.put("Authorization", Authorization);
        d_2 param = Api.serverPost(params, Api.ADD_WITHDRAWAL);
        param.a(headers);
        ((g_2) param).a(new WithdrawalCallback(this, onRefresh()));
    }
}
