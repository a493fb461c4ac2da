/*
 * Delivers the send-code reply to the view. Only the data goes to handleSendCodeResult, including
 * when it is null; code and msg are not passed on. Failures go to showError.
 */
package com.obrinex.fanliapp.ui.login.phone;

import com.obrinex.fanliapp.api.ApiCallback;
import com.trello.rxlifecycle.LifecycleProvider;

class SendCodeSubscriber extends ApiCallback<Object> {
    private final LoginPhonePresenter presenter;

     SendCodeSubscriber(LoginPhonePresenter presenter, LifecycleProvider provider) {
        super(provider);
        this.presenter = presenter;
    }


    @Override
    public void onResult(int code, String msg, Object data) {
        // The reply is dropped unless the presenter still holds a view reference with a live
        // target, so a late reply after the screen is gone does nothing.
        if (presenter.getViewRef() != null
                && presenter.getViewRef().get() != null) {
            presenter.getView().handleSendCodeResult(data);
        }
    }


    @Override
    public void onError(Throwable e) {
        if (presenter.getViewRef() != null
                && presenter.getViewRef().get() != null) {
            presenter.getView().showError(e);
        }
    }
}
