/*
 * Routes the outcome of the withdrawal request to the presenter's view. A result passes the
 * server's message to onWithdrawSuccess, and an error goes to showError. Both first check that the
 * view reference and its target are present, so nothing is called once the view is gone.
 */
package com.obrinex.fanliapp.ui.main.myself.overview.withdrawal;

import com.obrinex.fanliapp.api.ApiCallback;
import com.trello.rxlifecycle.LifecycleProvider;

class WithdrawalCallback extends ApiCallback<Object> {

    final WithdrawalPresenterImpl presenter;

    WithdrawalCallback(WithdrawalPresenterImpl presenter, LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
        this.presenter = presenter;
    }

    @Override
    public void onResult(int code, String msg, Object data) {
        if (presenter.getViewRef() != null && presenter.getViewRef().get() != null)
            presenter.getView().onWithdrawSuccess(msg);
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.getViewRef() != null && presenter.getViewRef().get() != null)
            presenter.getView().showError(e);
    }
}
