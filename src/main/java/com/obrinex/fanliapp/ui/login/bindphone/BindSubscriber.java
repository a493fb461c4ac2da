/*
 * Handles the registration reply. If the presenter still reaches a view, the reply data is parsed
 * as UserData JSON and passed to onBindSuccess, and errors go to showError.
 */
package com.obrinex.fanliapp.ui.login.bindphone;

import com.alibaba.fastjson.JSON;
import com.obrinex.fanliapp.api.ApiCallback;
import com.obrinex.fanliapp.bean.UserData;
import com.trello.rxlifecycle.LifecycleProvider;

class BindSubscriber extends ApiCallback<Object> {
  final BindPhonePresenter presenter;

    BindSubscriber(BindPhonePresenter presenter, LifecycleProvider onRefresh) {
      super(onRefresh);
      this.presenter = presenter;
    }

    @Override
  public void onResult(int code, String msg, Object data) {
    // Both checks drop the reply when no view can be reached, whether the reference itself is
    // missing or its referent has been cleared.
    if (presenter.getViewRef() == null) {
      return;
    }
    if (presenter.getViewRef().get() == null) {
      return;
    }
    // The result code and message are ignored, and data.toString() must be JSON that maps onto
    // UserData.
    presenter.getView().onBindSuccess(JSON.parseObject(data.toString(), UserData.class));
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
