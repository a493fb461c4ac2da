package com.obrinex.fanliapp.ui.login.bindphone;

import com.obrinex.fanliapp.api.ApiCallback;
import com.trello.rxlifecycle.LifecycleProvider;

/**
 * Forwards the code-verification result to the view, using the same silent return when the view is
 * gone.
 */
class VerifyCodeSubscriber extends ApiCallback<Object> {
  final BindPhonePresenter presenter;

    VerifyCodeSubscriber(BindPhonePresenter presenter, LifecycleProvider onRefresh) {
      super(onRefresh);
      this.presenter = presenter;
    }

    @Override
  public void onSuccess(int code, String msg, Object data) {
    // A null data is dropped entirely, with no toast and no error shown.
    if (data != null) {
      if (presenter.getViewReference() == null) {
        return;
      }
      if (presenter.getViewReference().get() == null) {
        return;
      }
      presenter.getView().showBindResult(msg, data);
    }
  }

    @Override
  public void onError(Throwable e) {
    if (presenter.getViewReference() == null) {
      return;
    }
    if (presenter.getViewReference().get() == null) {
      return;
    }
    presenter.getView().showError(e);
  }
}
