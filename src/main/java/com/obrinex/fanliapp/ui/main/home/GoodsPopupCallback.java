/*
 * Passes the goods-popup API reply to the home view. It calls the view only while the presenter
 * still holds a live view reference.
 */
package com.obrinex.fanliapp.ui.main.home;

import com.alibaba.fastjson.JSON;
import com.obrinex.fanliapp.api.ApiCallback;
import com.obrinex.fanliapp.result.GoodsPopupResult;
import com.trello.rxlifecycle.LifecycleProvider;

class GoodsPopupCallback extends ApiCallback<Object> {
  final HomePresenterImpl presenter;

  GoodsPopupCallback(HomePresenterImpl presenter, LifecycleProvider lifecycleProvider) {
    super(lifecycleProvider);
    this.presenter = presenter;
  }

  @Override public void onResult(int serverTime, String msg, Object data) {
    // A null reply does nothing at all; no dialog is shown.
    if (null != presenter.getViewRef() && null != presenter.getViewRef().get() && data != null) {
      // A reply is parsed into GoodsPopupResult only if its text is wrapped in braces. Any other
      // non-null reply, such as an empty string, passes null, which the view shows as the
      // empty-goods dialog.
      if (data.toString().startsWith("{") && data.toString().endsWith("}")) {
        presenter.getView().showGoodsPopup(JSON.parseObject(data.toString(), GoodsPopupResult.class));
      } else {
        presenter.getView().showGoodsPopup(null);
      }
    }
  }

  @Override public void onError(Throwable e) {
    if (null != presenter.getViewRef() && null != presenter.getViewRef().get()) {
      presenter.getView().showError(e);
    }
  }
}
