/*
 * Turns the withdrawal list response into parsed entries and passes them, with the request id, to
 * the billing view; errors go to the view's showError. Nothing is delivered once the view
 * reference is gone.
 */
package com.obrinex.fanliapp.ui.main.myself.overview.billing;

import com.alibaba.fastjson.JSON;
import com.obrinex.fanliapp.api.ApiCallback;
import com.obrinex.fanliapp.result.WithdrawalListResult;
import com.trello.rxlifecycle.LifecycleProvider;

import java.util.ArrayList;
import java.util.List;

class BillingCallback extends ApiCallback<Object> {
    private final BillingPresenter presenter;

    BillingCallback(BillingPresenter presenter, LifecycleProvider provider) {
        super(provider);
        this.presenter = presenter;
    }

    @Override
    public void onResult(int requestId, String message, Object data) {
        if (presenter.getViewRef() != null && presenter.getViewRef().get() != null) {
            // Anything other than a JSON array is delivered as an empty page
            if (data != null && data.toString().startsWith("[") && data.toString().endsWith("]")) {
                // The view takes the request id as its page number, so whatever id this callback
                // receives becomes the activity's next pageNum.
                List<WithdrawalListResult> resultList = JSON.parseArray(data.toString(), WithdrawalListResult.class);
                presenter.getView().showWithdrawals(resultList, requestId);
            } else {
                // An empty list still reaches the view, so load-more ends and the refresh spinner
                // stops.
                presenter.getView().showWithdrawals(new ArrayList<WithdrawalListResult>(), requestId);
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        if (presenter.getViewRef() != null && presenter.getViewRef().get() != null) {
            presenter.getView().showError(t);
        }
    }
}
