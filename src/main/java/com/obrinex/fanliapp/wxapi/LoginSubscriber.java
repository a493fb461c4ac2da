/*
 * Receives the reply to WXEntryPresenter.registerWithWechat and forwards content to onLoginResult
 * or the error to showError, skipping both when the view reference or its referent is null.
 */
package com.obrinex.fanliapp.wxapi;

import com.obrinex.fanliapp.api.ApiCallback;
import com.trello.rxlifecycle.LifecycleProvider;

class LoginSubscriber extends ApiCallback<Object> {
    final WXEntryPresenter presenter;

    LoginSubscriber(WXEntryPresenter presenter, LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
        this.presenter = presenter;
    }

    @Override
    public void onResult(int code, String message, Object content) {
        // code and message are ignored; content is forwarded for any code.
        if (presenter.getViewRef() == null) return;
        if (presenter.getViewRef().get() == null) return;
        presenter.getView().onLoginResult(content);
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.getViewRef() == null) return;
        if (presenter.getViewRef().get() == null) return;
        presenter.getView().showError(e);
    }
}
