/*
 * Delivers the merge reply. Failures go to showError2, which shows them as a toast. Success goes
 * to onMergeSuccess, which toasts msg and does not use data.
 */
package com.obrinex.fanliapp.ui.main.myself.accountMerge;

import com.obrinex.fanliapp.api.ApiCallback;
import com.trello.rxlifecycle.LifecycleProvider;

class MergeAccountCallback extends ApiCallback<Object> {
    final AccountMergePresenterImpl presenter;

    MergeAccountCallback(AccountMergePresenterImpl presenter, LifecycleProvider provider) {
        super(provider);
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable throwable) {
        this.presenter.getView().showError2(throwable);
    }

    @Override
    public void onResult(int code, String msg, Object data) {
        if (this.presenter.getView() != null && this.presenter.getViewRef().get() != null) {
            this.presenter.getView().onMergeSuccess(msg, data);
        }
    }
}
