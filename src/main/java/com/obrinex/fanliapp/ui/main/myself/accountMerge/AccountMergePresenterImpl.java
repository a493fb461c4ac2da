/*
 * Sends the three merge-screen requests. Each is a POST with the caller's token in the
 * Authorization header, and its reply is routed through a callback that reports to
 * AccountMergeView.
 */
package com.obrinex.fanliapp.ui.main.myself.accountMerge;

import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.BaseRequest;
import com.lzy.okgo.request.PostRequest;

import com.obrinex.fanliapp.api.Api;
import com.obrinex.fanliapp.base.BasePresenter;
import com.trello.rxlifecycle.LifecycleProvider;

public class AccountMergePresenterImpl extends BasePresenter<AccountMergeView> implements AccountMergePresenter {
    public AccountMergePresenterImpl(LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
    }

    /**
     * Asks the server whether the code can be merged; CheckCodeCallback handles the reply.
     * Parameters run code first, then authorization, which is the reverse of mergeAccount.
     */
    public void checkCode(String code, String authorization) {
        HttpParams params = Api.newRequestParams();
        // The empty boolean array gives OkGo's put no replace flag, so its default applies.
        params.put("code", code, new boolean[0]);
        HttpHeaders headers = new HttpHeaders();
        headers.put("Authorization", authorization);
        // The execute call below casts the result to PostRequest, so Api.serverPost must return
        // one.
        BaseRequest request = Api.serverPost(params, Api.CHECK_HE_BING);
        request.headers(headers);
        ((PostRequest) request).execute(new CheckCodeCallback(this, getLifecycleProvider()));
    }

    /**
     * Performs the merge for the given code; MergeAccountCallback handles the reply. Arguments run
     * authorization first, then code.
     */
    public void mergeAccount(String authorization, String code) {
        HttpParams params = Api.newRequestParams();
        params.put("code", code, new boolean[0]);
        HttpHeaders headers = new HttpHeaders();
        headers.put("Authorization", authorization);
        BaseRequest request = Api.serverPost(params, Api.START_HE_BING);
        request.headers(headers);
        ((PostRequest) request).execute(new MergeAccountCallback(this, getLifecycleProvider()));
    }

    /**
     * Fetches the current user record with no parameters beyond those Api.newRequestParams
     * supplies. UserInfoCallback turns the reply into a saveUser call.
     */
    public void loadUserInfo(String authorization) {
        HttpParams params = Api.newRequestParams();
        HttpHeaders headers = new HttpHeaders();
        headers.put("Authorization", authorization);
        BaseRequest request = Api.serverPost(params, Api.REFRESH_USER_INFO);
        request.headers(headers);
        ((PostRequest) request).execute(new UserInfoCallback(this, getLifecycleProvider()));
    }
}
