/*
 * Relays the result of the page-URL request: on success the returned string goes to showTradePage,
 * and on failure the error goes to showError, which in the proxy activity shows a toast and closes
 * the screen. Nothing is delivered once the view reference no longer resolves.
 */
package com.obrinex.fanliapp.ui.taobao;

import com.obrinex.fanliapp.api.ApiCallback;
import com.trello.rxlifecycle.LifecycleProvider;

class AuthTokenCallback extends ApiCallback<String> {
    final AliSdkPresenterImpl presenter;

    AuthTokenCallback(AliSdkPresenterImpl aliSdkPresenterImpl, LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
        presenter=aliSdkPresenterImpl;
    }

    @Override
    public void onError(Throwable throwable) {
        if (presenter.getViewRef() != null && presenter.getViewRef().get() != null){
            presenter.getView().showError(throwable);
        }
    }

    @Override
    public void onResult(int i, String s, String data) {
        if (presenter.getViewRef() != null && presenter.getViewRef().get() != null){
            presenter.getView().showTradePage(data);
        }
    }
}
