/*
 * Receives the team-order list response and passes parsed OrderResult objects to the view's
 * showOrders. The code and msg arguments are not read. Errors go to showError, and all callbacks
 * do nothing once the view reference is gone.
 */
package com.obrinex.fanliapp.ui.main.myself.orders.record;

import com.alibaba.fastjson.JSON;
import com.obrinex.fanliapp.api.ApiCallback;
import com.obrinex.fanliapp.result.OrderResult;
import com.trello.rxlifecycle.LifecycleProvider;

import java.util.ArrayList;

class RecordLoadMoreCallback extends ApiCallback<Object> {

    final RecordListPresenterImpl presenter;

    RecordLoadMoreCallback(RecordListPresenterImpl presenter, LifecycleProvider lifecycle) {
        super(lifecycle);
        this.presenter = presenter;
    }

    @Override
    public void onResult(int code, String msg, Object data) {
        // Returns early if the tab was destroyed while the request was in flight.
        if (this.presenter.getViewRef() == null || this.presenter.getViewRef().get() == null) {
            return;
        }
        // Null or non-array data is reported as an empty list, so the view still ends its refresh
        // spinner and load-more state.
        if (data != null && data.toString().startsWith("[") && data.toString().endsWith("]")) {
            this.presenter.getView().showOrders(JSON.parseArray(data.toString(), OrderResult.class));
        } else {
            this.presenter.getView().showOrders(new ArrayList<OrderResult>());
        }
    }

    @Override
    public void onError(Throwable e) {
        if (this.presenter.getViewRef() == null || this.presenter.getViewRef().get() == null) {
            return;
        }
        // The view uses pageNum to decide whether to step back a page and mark load-more as
        // failed.
        this.presenter.getView().showError(e);
    }
}
