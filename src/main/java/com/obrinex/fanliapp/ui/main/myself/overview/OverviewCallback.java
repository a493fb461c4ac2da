/*
 * Receives the account overview response from the presenter's request, parses it and passes it to
 * the presenter's view, or passes the error on instead.
 */
package com.obrinex.fanliapp.ui.main.myself.overview;

import com.alibaba.fastjson.JSON;
import com.obrinex.fanliapp.api.ApiCallback;
import com.obrinex.fanliapp.result.AccountOverviewResult;
import com.trello.rxlifecycle.LifecycleProvider;

class OverviewCallback extends ApiCallback<Object> {
    private final OverviewPresenter presenter;

    OverviewCallback(OverviewPresenter presenter, LifecycleProvider provider) {
        super(provider);
        this.presenter = presenter;
    }

    @Override
    public void onResult(int requestId, String message, Object data) {
        // Only deliver JSON objects while the view is still attached
        if (presenter.getViewRef() != null && presenter.getViewRef().get() != null) {
            // Only text wrapped in braces is parsed. Null data or anything else, such as an array,
            // is dropped without telling the view, so the screen keeps its last values.
            if (data != null && data.toString().startsWith("{") && data.toString().endsWith("}")) {
                AccountOverviewResult result = JSON.parseObject(data.toString(), AccountOverviewResult.class);
                presenter.getView().showAccountOverview(requestId, result);
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        // Errors reach the view only while it is still attached; otherwise they are dropped.
        if (presenter.getViewRef() != null && presenter.getViewRef().get() != null) {
            presenter.getView().showError(t);
        }
    }
}
