package com.obrinex.fanliapp.ui.main.home.cashaccount.eidt;

import com.obrinex.fanliapp.api.Api;
import com.obrinex.fanliapp.base.BasePresenter;
import com.trello.rxlifecycle.LifecycleProvider;
import b.g.a.g.a_2;
import b.g.a.g.b_2;
import b.g.a.h.d_2;
import b.g.a.h.g_2;

/**
 * Sends the withdrawal account form, each with the Authorization header map.
 */
public class EditCashAccountPresenter extends BasePresenter<EditCashAccountView> implements EditCashAccountPresenterContract {

    public EditCashAccountPresenter(LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
    }

    /**
     * Same params as updateAccount; only the endpoint ADD_ALIPAY_ACCOUNT and the observer differ.
     */
    public void addAccount(String authorization, String alipayAccount, String realName, String phoneNumber) {
        final b_2 params = Api.newRequestParams();
        params.put("account", alipayAccount);
        params.put("name", realName);
        params.put("phone", phoneNumber);
        final a_2 headers = new a_2();
        headers.put("Authorization", authorization);
        final d_2 request = Api.serverPost(params, Api.ADD_ALIPAY_ACCOUNT);
        // The header map is passed before the callback is given, as in updateAccount.
        request.a(headers);
        ((g_2) request).a(new AddAccountObserver(this, onRefresh()));
    }

    /**
     * Same params as addAccount; only the endpoint UPDATE_ALIPAY_ACCOUNT and the observer differ.
     */
    public void updateAccount(String authorization, String alipayAccount, String realName, String phoneNumber) {
        final b_2 params = Api.newRequestParams();
        params.put("account", alipayAccount);
        params.put("name", realName);
        params.put("phone", phoneNumber);
        final a_2 headers = new a_2();
        headers.put("Authorization", authorization);
        final d_2 request = Api.serverPost(params, Api.UPDATE_ALIPAY_ACCOUNT);
        request.a(headers);
        ((g_2) request).a(new UpdateAccountObserver(this, onRefresh()));
    }

}
