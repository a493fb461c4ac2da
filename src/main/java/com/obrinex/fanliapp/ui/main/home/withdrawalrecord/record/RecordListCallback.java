/*
 * Receives the withdrawal-record response for RecordListPresenter and passes it to the presenter's
 * view. A body shaped as a JSON object is parsed into CumulativeWithdrawalResult and shown with
 * its total. Any other body, and any request failure, becomes showError.
 */
package com.obrinex.fanliapp.ui.main.home.withdrawalrecord.record;

import com.alibaba.fastjson.JSON;
import com.obrinex.fanliapp.api.ApiCallback;
import com.obrinex.fanliapp.result.CumulativeWithdrawalResult;
import com.trello.rxlifecycle.LifecycleProvider;

class RecordListCallback extends ApiCallback<Object> {

    final RecordListPresenter presenter;

    RecordListCallback(RecordListPresenter presenter, LifecycleProvider provider) {
        super(provider);
        this.presenter = presenter;
    }

    @Override
    public void onResult(int total, String code, Object json) {

        // Both the reference and what it holds are checked, so a response that arrives after the
        // view is gone is dropped without touching it.
        if (presenter.getViewRef() != null && presenter.getViewRef().get() != null) {

            // Only text that starts with "{" and ends with "}" is parsed. Anything else is reported
            // to the view as an error with the server's message.
            if (json != null && json.toString().startsWith("{") && json.toString().endsWith("}")) {

                presenter.getView().showRecords(total, JSON.parseObject(json.toString(), CumulativeWithdrawalResult.class));
            } else {

                // For example, a null body or a body of "[]" ends here, with code used as the
                // error message.
                presenter.getView().showError(new Throwable(code));
            }
        }
    }

    @Override
    public void onError(Throwable error) {

        // Uses the same guard as onResult, so late failures are dropped once the view is gone.
        if (presenter.getViewRef() != null && presenter.getViewRef().get() != null) {

            presenter.getView().showError(error);
        }
    }
}
