/*
 * Handles the verify-code reply. Non-null data goes to showBindResult together with the message,
 * while the status in the data chooses the next step there, and errors go to showError.
 */
package com.obrinex.fanliapp.ui.login.bindphone;

import com.obrinex.fanliapp.api.ApiCallback;
import com.trello.rxlifecycle.LifecycleProvider;

class VerifyCodeSubscriber extends ApiCallback<Object> {
  final BindPhonePresenter presenter;

    VerifyCodeSubscriber(BindPhonePresenter presenter, LifecycleProvider onRefresh) {
      super(onRefresh);
      this.presenter = presenter;
    }

    @Override
  public void onResult(int code, String msg, Object data) {
    // A reply with null data is dropped before the view checks, so showBindResult never receives a
    // null obj to call toString on, and that reply shows nothing.
    if (data != null) {
      if (presenter.getViewRef() == null) {
        return;
      }
      if (presenter.getViewRef().get() == null) {
        return;
      }
      presenter.getView().showBindResult(msg, data);
    }
  }

    @Override
  public void onError(Throwable e) {
    if (presenter.getViewRef() == null) {
      return;
    }
    if (presenter.getViewRef().get() == null) {
      return;
    }
    presenter.getView().showError(e);
  }
}
