/*
 * Passes the fetched IM token to the home view, which saves it and goes on to load company info.
 */
package com.obrinex.fanliapp.ui.main.home;

import com.obrinex.fanliapp.api.ApiCallback;
import com.trello.rxlifecycle.LifecycleProvider;

class TokenCallback extends ApiCallback<Object> {
  final HomePresenterImpl presenter;

  TokenCallback(HomePresenterImpl presenter, LifecycleProvider lifecycleProvider) {
    super(lifecycleProvider);
    this.presenter = presenter;
  }

  @Override public void onResult(int serverTime, String msg, Object data) {
    if (null != presenter.getViewRef() && null != presenter.getViewRef().get()) {
      // Any exception, including the one from toString on a null reply or one thrown inside
      // saveToken, is reported through showError.
      try {
        presenter.getView().saveToken(data.toString());
      } catch (Exception e) {
        presenter.getView().showError(e);
      }
    }
  }

  @Override public void onError(Throwable e) {
    if (null != presenter.getViewRef() && null != presenter.getViewRef().get()) {
      presenter.getView().showError(e);
    }
  }
}
