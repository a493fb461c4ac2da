/*
 * Handles the send-code reply. If the presenter still reaches a view, the data and message go to
 * showCodeResult, and errors go to showError, which re-enables the get-code button.
 */
package com.obrinex.fanliapp.ui.login.bindphone;

import com.obrinex.fanliapp.api.ApiCallback;
import com.trello.rxlifecycle.LifecycleProvider;

class SendCodeSubscriber extends ApiCallback<Object> {
  final BindPhonePresenter presenter;

    SendCodeSubscriber(BindPhonePresenter presenter, LifecycleProvider onRefresh) {
      super(onRefresh);
      this.presenter = presenter;
    }

    @Override
  public void onResult(int code, String msg, Object data) {
    if (presenter.getViewRef() == null) {
      return;
    }
    if (presenter.getViewRef().get() == null) {
      return;
    }
    // Data and message pass through unchanged, and the numeric code is ignored. A null or empty
    // data value is handled by showCodeResult itself.
    presenter.getView().showCodeResult(data, msg);
  }

    @Override
  public void onError(Throwable paramThrowable) {
    if (presenter.getViewRef() == null) {
      return;
    }
    if (presenter.getViewRef().get() == null) {
      return;
    }
    presenter.getView().showError(paramThrowable);
  }
}
