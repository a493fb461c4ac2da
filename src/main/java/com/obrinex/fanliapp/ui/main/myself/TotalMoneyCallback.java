/*
 * Delivers the result of the total money request to the presenter's view as a TotalMoneyResult. It
 * forwards failures to showError, but only while the view is attached.
 */
package com.obrinex.fanliapp.ui.main.myself;

import com.alibaba.fastjson.JSON;
import com.obrinex.fanliapp.api.ApiCallback;
import com.obrinex.fanliapp.result.TotalMoneyResult;
import com.trello.rxlifecycle.LifecycleProvider;

class TotalMoneyCallback extends ApiCallback<Object> {
    final MySelfPresenter presenter;
    TotalMoneyCallback(MySelfPresenter presenter, LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
        this.presenter = presenter;
    }

    @Override
    public void onResult(int code, String res, Object data) {
        // The result code is ignored. Nothing is shown once getViewRef() or its get() yields
        // null, or when data is null.
        if (presenter.getViewRef() != null && presenter.getViewRef().get() != null && data != null) {
            // Only a payload whose text starts with { and ends with } is parsed. For example, an
            // array such as [] is dropped without any call to the view.
            if (data != null && data.toString().startsWith("{") && data.toString().endsWith("}")) {
                presenter.getView().showTotalMoney(JSON.parseObject(data.toString(), TotalMoneyResult.class));
            }

        }
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.getViewRef() != null && presenter.getViewRef().get() != null) {
            presenter.getView().showError(e);
        }
    }
}
