/*
 * Delivers the reply to a code check: errors go to onCheckError and results go to onCheckSuccess.
 * Both happen only while the presenter still has a view.
 */
package com.obrinex.fanliapp.ui.main.myself.accountMerge;

import com.obrinex.fanliapp.api.ApiCallback;
import com.trello.rxlifecycle.LifecycleProvider;

class CheckCodeCallback extends ApiCallback<Object> {
    final AccountMergePresenterImpl presenter;

    CheckCodeCallback(AccountMergePresenterImpl presenter, LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable throwable) {
        // getViewRef().get() is tested as well as getView(), so a reference that has been cleared
        // is skipped.
        if (this.presenter.getView() != null && this.presenter.getViewRef().get() != null) {
            this.presenter.getView().onCheckError(throwable);
        }
    }

    @Override
    public void onResult(int code, String msg, Object data) {
        if (this.presenter.getView() != null && this.presenter.getViewRef().get() != null) {
            this.presenter.getView().onCheckSuccess(data);
        }
    }
}
