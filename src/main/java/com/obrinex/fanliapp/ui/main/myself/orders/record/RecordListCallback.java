/*
 * Receives the personal-order list response and passes it to the view's showRefreshedOrders as
 * parsed OrderResult objects. The code and msg arguments are ignored; only the data payload
 * decides what is shown. Failures go to showError, and every callback does nothing once the view
 * is gone.
 */
package com.obrinex.fanliapp.ui.main.myself.orders.record;

import com.alibaba.fastjson.JSON;
import com.obrinex.fanliapp.api.ApiCallback;
import com.obrinex.fanliapp.result.OrderResult;
import com.trello.rxlifecycle.LifecycleProvider;

import java.util.ArrayList;

class RecordListCallback extends ApiCallback<Object> {

    final RecordListPresenterImpl presenter;

    RecordListCallback(RecordListPresenterImpl presenter, LifecycleProvider lifecycle) {
        super(lifecycle);
        this.presenter = presenter;
    }

    @Override
    public void onResult(int code, String msg, Object data) {
        // The request can outlive its screen; this check returns early when the reference is
        // missing or already cleared, so the view is never touched after that.
        if (this.presenter.getViewRef() == null || this.presenter.getViewRef().get() == null) {
            return;
        }
        // Only a payload whose text begins with "[" and ends with "]" is parsed as a JSON array.
        // Anything else, including null, becomes an empty list, which the view treats as the end
        // of the data.
        if (data != null && data.toString().startsWith("[") && data.toString().endsWith("]")) {
            this.presenter.getView().showRefreshedOrders(JSON.parseArray(data.toString(), OrderResult.class));
        } else {
            this.presenter.getView().showRefreshedOrders(new ArrayList<OrderResult>());
        }
    }

    @Override
    public void onError(Throwable e) {
        if (this.presenter.getViewRef() == null || this.presenter.getViewRef().get() == null) {
            return;
        }
        this.presenter.getView().showError(e);
    }
}
