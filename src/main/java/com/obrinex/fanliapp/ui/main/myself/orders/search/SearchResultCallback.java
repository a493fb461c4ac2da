/*
 * Handles the search reply. It drops the result when the view is gone or the data is null, parses
 * only JSON-array text into OrderResult objects, and passes errors to showError.
 */
package com.obrinex.fanliapp.ui.main.myself.orders.search;

import com.alibaba.fastjson.JSON;
import com.obrinex.fanliapp.api.ApiCallback;
import com.obrinex.fanliapp.result.OrderResult;
import com.trello.rxlifecycle.LifecycleProvider;

class SearchResultCallback extends ApiCallback<Object> {

    final OrderSearchPresenterImpl presenter;

    SearchResultCallback(OrderSearchPresenterImpl presenter, LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
        this.presenter = presenter;
    }

    @Override
    public void onResult(int code, String msg, Object data) {
        // Checks both the reference and what it points to, since either may be null; without a
        // live view nothing is shown.
        if (presenter.getViewRef() == null || presenter.getViewRef().get() == null) {
            return;
        }
        if (null == data) {
            return;
        }
        // Only a JSON array payload is parsed into results
        String _data = data.toString();
        // For example "[{...}]" is parsed, while "{}" or an empty string is ignored and the screen
        // keeps its current lists.
        if (!(_data.startsWith("[") && _data.endsWith("]"))) {
            return;
        }

        presenter.getView().showResults(JSON.parseArray(_data, OrderResult.class));
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.getViewRef() == null || presenter.getViewRef().get() == null) {
            return;
        }
        presenter.getView().showError(e);
    }
}
