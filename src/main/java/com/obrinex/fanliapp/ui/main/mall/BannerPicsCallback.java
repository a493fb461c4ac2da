package com.obrinex.fanliapp.ui.main.mall;

import com.alibaba.fastjson.JSON;
import com.obrinex.fanliapp.api.ApiCallback;
import com.obrinex.fanliapp.bean.ConfigBannerPicBean;
import com.trello.rxlifecycle.LifecycleProvider;

import java.util.List;

class BannerPicsCallback extends ApiCallback<Object> {
  final MallPresenter presenter;

  BannerPicsCallback(MallPresenter presenter, LifecycleProvider lifecycleProvider) {
    super(lifecycleProvider);
    this.presenter = presenter;
  }

  @Override
  public void onError(Throwable e) {
    if (presenter.getViewRef() != null && presenter.getViewRef().get() != null) {
      presenter.getView().showError(e);
    }
  }

  @Override
  public void onResult(int ec, String em, Object o) {
    // The banner list is shown only when getViewRef() and its get() are non-null, o is
    // non-null, and o's string form is wrapped in square brackets. Anything else is dropped
    // silently.
    if (presenter.getViewRef() != null && presenter.getViewRef().get() != null && o != null && o.toString().startsWith("[") && o.toString().endsWith("]")) {
      // o is re-serialized and then parsed as a list, so each element becomes a
      // ConfigBannerPicBean.
      List<ConfigBannerPicBean> bean = JSON.parseArray(JSON.toJSONString(o), ConfigBannerPicBean.class);
      presenter.getView().showBannerPics(bean);
    }
  }
}
