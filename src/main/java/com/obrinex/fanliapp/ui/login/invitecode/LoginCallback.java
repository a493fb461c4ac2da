/*
 * Handles the login reply. It parses the result object into UserData and passes it to
 * onLoginSuccess, or passes the error to showError on failure.
 */
package com.obrinex.fanliapp.ui.login.invitecode;

import com.alibaba.fastjson.JSON;
import com.obrinex.fanliapp.api.ApiCallback;
import com.obrinex.fanliapp.bean.UserData;
import com.trello.rxlifecycle.LifecycleProvider;

class LoginCallback extends ApiCallback<Object> {
    final InviteCodePresenter presenter;

    LoginCallback(InviteCodePresenter presenter, LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
        this.presenter = presenter;
    }

    @Override
    public void onResult(int code, String msg, Object object) {
        // Checks that a view reference exists and that it still resolves, so a reply that arrives
        // after the screen is gone is dropped.
        if (presenter.getViewRef() != null && presenter.getViewRef().get() != null) {

            presenter.getView().onLoginSuccess(JSON.parseObject(object.toString(), UserData.class));
        }
    }

    /**
     * Same detach guard as onResult.
     */
    @Override
    public void onError(Throwable error) {
        if (presenter.getViewRef() != null && presenter.getViewRef().get() != null) {

            presenter.getView().showError(error);
        }
    }
}
