package com.obrinex.fanliapp.ui.main.myself.accountMerge;

import b.g.a.g.a_2;
import b.g.a.g.b_2;
import b.g.a.h.d_2;
import b.g.a.h.g_2;

import com.obrinex.fanliapp.api.Api;
import com.obrinex.fanliapp.base.BasePresenter;
import com.trello.rxlifecycle.LifecycleProvider;

/**
 * Sends the three POST requests of the merge flow, each with the stored token in an Authorization
 * header. Results arrive through the matching callback classes.
 */
public class AccountMergePresenterImpl extends BasePresenter<AccountMergeView> implements AccountMergePresenter {
    public AccountMergePresenterImpl(LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
    }

    /**
     * Takes the parameters as (code, authorization), the reverse of mergeAccount.
     */
    public void checkCode(String code, String authorization) {
        b_2 params = Api.newRequestParams();
        params.put("code", code, new boolean[0]);
        a_2 headers = new a_2();
        headers.put("Authorization", authorization);
        d_2 request = Api.serverPost(params, Api.CHECK_HE_BING);
        request.a(headers);
        ((g_2) request).a(new CheckCodeCallback(this, onRefresh()));
    }

    /**
     * Takes the parameters as (authorization, code), the reverse of checkCode. Swapping them would
     * send the token as the code.
     */
    public void mergeAccount(String authorization, String code) {
        b_2 params = Api.newRequestParams();
        params.put("code", code, new boolean[0]);
        a_2 headers = new a_2();
        headers.put("Authorization", authorization);
        d_2 request = Api.serverPost(params, Api.START_HE_BING);
        request.a(headers);
        ((g_2) request).a(new MergeAccountCallback(this, onRefresh()));
    }

    /**
     * Sends no body parameters; only the header identifies the user.
     */
    public void loadUserInfo(String authorization) {
        b_2 params = Api.newRequestParams();
        a_2 headers = new a_2();
        headers.put("Authorization", authorization);
        d_2 request = Api.serverPost(params, Api.REFRESH_USER_INFO);
        request.a(headers);
        ((g_2) request).a(new UserInfoCallback(this, onRefresh()));
    }
}
