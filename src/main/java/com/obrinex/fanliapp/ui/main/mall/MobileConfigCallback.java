package com.obrinex.fanliapp.ui.main.mall;

import com.alibaba.fastjson.JSON;
import com.obrinex.fanliapp.api.ApiCallback;
import com.obrinex.fanliapp.result.MobileConfigHomeResult;
import com.trello.rxlifecycle.LifecycleProvider;

class MobileConfigCallback extends ApiCallback<Object> {
  final MallPresenter presenter;

  MobileConfigCallback(MallPresenter presenter, LifecycleProvider lifecycleProvider) {
    super(lifecycleProvider);
    this.presenter = presenter;
  }

  @Override
  public void onResult(int ec, String em, Object o) {
    // The view is called only when getViewRef() and its get() are non-null, o is non-null,
    // and o's string form is wrapped in braces. Anything else is dropped without a callback.
    if (presenter.getViewRef() != null && presenter.getViewRef().get() != null && o != null && o.toString().startsWith("{") && o.toString().endsWith("}")) {
      // o is re-serialized and parsed again, so whatever type the response arrived as becomes a
      // MobileConfigHomeResult.
      MobileConfigHomeResult bean = JSON.parseObject(JSON.toJSONString(o), MobileConfigHomeResult.class);
      presenter.getView().showMobileConfig(ec, em, bean);
    }
  }

  @Override
  public void onError(Throwable e) {
    if (presenter.getViewRef() != null && presenter.getViewRef().get() != null) {
      presenter.getView().showError(e);
    }
  }
}
