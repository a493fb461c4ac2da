/*
 * Handles the server reply to an invite-code check. A success passes the message and result object
 * to the view's showCodeCorrect, and a failure passes the error to showError.
 */
package com.obrinex.fanliapp.ui.login.invitecode;

import com.obrinex.fanliapp.api.ApiCallback;
import com.trello.rxlifecycle.LifecycleProvider;

class CheckCodeCallback extends ApiCallback<Object> {
    final InviteCodePresenter presenter;

    CheckCodeCallback(InviteCodePresenter presenter, LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable error) {
        presenter.getView().showError(error);

    }

    @Override
    public void onResult(int code, String msg, Object object) {
        // The screen is updated only while the presenter still has a view and its reference still
        // resolves.
        if (presenter.getView() != null && presenter.getViewRef().get() != null) {
            presenter.getView().showCodeCorrect(msg, object);

        }
    }

}
