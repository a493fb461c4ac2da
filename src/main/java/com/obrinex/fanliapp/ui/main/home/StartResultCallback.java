/*
 * Stores the start-data API reply and then opens the service site.
 */
package com.obrinex.fanliapp.ui.main.home;

import com.alibaba.fastjson.JSON;
import com.obrinex.fanliapp.api.ApiCallback;
import com.obrinex.fanliapp.result.StartResult;
import com.trello.rxlifecycle.LifecycleProvider;

class StartResultCallback extends ApiCallback<Object> {
  final HomePresenterImpl presenter;

  StartResultCallback(HomePresenterImpl presenter, LifecycleProvider lifecycleProvider) {
    super(lifecycleProvider);
    this.presenter = presenter;
  }

  @Override public void onResult(int serverTime, String msg, Object data) {
    // Only a reply wrapped in braces is parsed. The result goes into the static
    // StartResult.startResult, which ServiceClickListener and HomeFragment read.
    if (data != null && data.toString().startsWith("{") && data.toString().endsWith("}")) {
      // Stored even when the view is gone, so a later tap opens the site directly.
      StartResult.startResult = JSON.parseObject(data.toString(), StartResult.class);
      if (null != presenter.getViewRef() && null != presenter.getViewRef().get()) {
        presenter.getView().openServiceSite();
      }
    }
  }

  @Override public void onError(Throwable e) {
    if (null != presenter.getViewRef() && null != presenter.getViewRef().get()) {
      presenter.getView().showError(e);
    }
  }
}
