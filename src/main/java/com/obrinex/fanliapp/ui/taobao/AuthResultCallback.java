/*
 * Relays the result of the auth-code exchange to the proxy activity: success passes the server
 * message and data to onAuthSuccess, and failure passes the error to onAuthError. Either call
 * happens only while the presenter still has a view whose reference resolves; otherwise the result
 * is dropped.
 */
package com.obrinex.fanliapp.ui.taobao;

import com.obrinex.fanliapp.api.ApiCallback;
import com.trello.rxlifecycle.LifecycleProvider;

class AuthResultCallback extends ApiCallback<Object> {
    final AliSdkPresenterImpl presenter;

    AuthResultCallback(AliSdkPresenterImpl aliSdkPresenterImpl, LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
        presenter=aliSdkPresenterImpl;
    }

    @Override
    public void onError(Throwable throwable) {
        if (presenter.getView() != null && presenter.getViewRef().get() != null){

            presenter.getView().onAuthError(throwable);
        }
    }

    @Override
    public void onResult(int i, String s, Object data) {
        if (presenter.getView() != null && presenter.getViewRef().get() != null){
            presenter.getView().onAuthSuccess(s,data);
        }
    }
}
