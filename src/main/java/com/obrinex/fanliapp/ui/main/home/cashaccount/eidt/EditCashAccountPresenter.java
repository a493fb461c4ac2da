/*
 * Sends the withdrawal-account writes. addAccount and updateAccount build the same account, name
 * and phone params and the same Authorization header. They differ only in the endpoint and in the
 * observer that takes the reply, which calls onAddSuccess or onUpdateSuccess on the view.
 */
package com.obrinex.fanliapp.ui.main.home.cashaccount.eidt;

import com.obrinex.fanliapp.api.Api;
import com.obrinex.fanliapp.base.BasePresenter;
import com.trello.rxlifecycle.LifecycleProvider;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.BaseRequest;
import com.lzy.okgo.request.PostRequest;

public class EditCashAccountPresenter extends BasePresenter<EditCashAccountView> implements EditCashAccountPresenterContract {

    public EditCashAccountPresenter(LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
    }

    public void addAccount(String authorization, String alipayAccount, String realName, String phoneNumber) {
        final HttpParams params = Api.newRequestParams();
        params.put("account", alipayAccount);
        params.put("name", realName);
        params.put("phone", phoneNumber);
        final HttpHeaders headers = new HttpHeaders();
        headers.put("Authorization", authorization);
        // Headers are set on the stored request before the cast to PostRequest, which is what
        // reaches execute here; the cast assumes serverPost built a POST request.
        final BaseRequest request = Api.serverPost(params, Api.ADD_ALIPAY_ACCOUNT);
        request.headers(headers);
        ((PostRequest) request).execute(new AddAccountObserver(this, getLifecycleProvider()));
    }

    public void updateAccount(String authorization, String alipayAccount, String realName, String phoneNumber) {
        final HttpParams params = Api.newRequestParams();
        params.put("account", alipayAccount);
        params.put("name", realName);
        params.put("phone", phoneNumber);
        final HttpHeaders headers = new HttpHeaders();
        headers.put("Authorization", authorization);
        // Posts to Api.UPDATE_ALIPAY_ACCOUNT; the reply goes to UpdateAccountObserver.
        final BaseRequest request = Api.serverPost(params, Api.UPDATE_ALIPAY_ACCOUNT);
        request.headers(headers);
        ((PostRequest) request).execute(new UpdateAccountObserver(this, getLifecycleProvider()));
    }

}
