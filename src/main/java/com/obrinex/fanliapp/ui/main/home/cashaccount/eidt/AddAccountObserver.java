/*
 * Takes the reply to EditCashAccountPresenter.addAccount: a body wrapped in braces is parsed into
 * UserData and passed to onAddSuccess, and errors go to showError, in both cases only while the
 * view is attached.
 */
package com.obrinex.fanliapp.ui.main.home.cashaccount.eidt;

import com.alibaba.fastjson.JSON;
import com.obrinex.fanliapp.api.ApiCallback;
import com.obrinex.fanliapp.bean.UserData;
import com.trello.rxlifecycle.LifecycleProvider;

class AddAccountObserver extends ApiCallback<Object> {

    final EditCashAccountPresenter presenter;

    AddAccountObserver(EditCashAccountPresenter presenter, LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
        this.presenter = presenter;
    }

    @Override
    public void onResult(int code, String msg, Object response) {
        // Stops when getViewRef() or its get() is null, so no view call is made.
        if (presenter.getViewRef() == null || presenter.getViewRef().get() == null) return;
        // Only text that starts with { and ends with } is parsed, so a null body or a reply such
        // as "ok" or "[]" returns with no view callback.
        if (null == response || !response.toString().startsWith("{") || !response.toString().endsWith("}"))
            return;
        presenter.getView().onAddSuccess(JSON.parseObject(response.toString(), UserData.class));
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.getViewRef() == null || presenter.getViewRef().get() == null) return;
        presenter.getView().showError(e);
    }
}
