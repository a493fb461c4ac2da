/*
 * Converts the time-slot response into MobileGoodsGetFastBuyTimeBean objects and passes them, or
 * any error, on to the presenter's view. Delivery happens only while the presenter still holds a
 * view reference whose target is present.
 */
package com.obrinex.fanliapp.ui.main.mall.accordingSnapUp;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.obrinex.fanliapp.api.ApiCallback;
import com.obrinex.fanliapp.bean.MobileGoodsGetFastBuyTimeBean;
import com.trello.rxlifecycle.LifecycleProvider;

import java.util.List;

class SnapUpTimeSubscriber
    extends ApiCallback<JSONArray> {
  final AccordingSnapUpPresenterImpl presenter;

  SnapUpTimeSubscriber(AccordingSnapUpPresenterImpl presenter,
      LifecycleProvider lifecycleProvider) {
    super(lifecycleProvider);
    this.presenter = presenter;
  }

  @Override
  public void onError(Throwable throwable) {
    if (this.presenter.getViewRef() != null) {
      // With no reference or a cleared one, the error is dropped without notice.
      if (this.presenter.getViewRef().get() != null) {
        this.presenter.getView().showError(throwable);
      }
    }
  }

  @Override
  public void onResult(int code, String msg, JSONArray array) {
    // The JSONArray is written back to text and parsed again so that fastjson maps each element
    // onto the bean class.
    List timeBeans = JSON
        .parseArray(JSON.toJSONString(array), MobileGoodsGetFastBuyTimeBean.class);
    // The same two checks guard the result, so a closed screen receives nothing.
    if (this.presenter.getViewRef() != null) {
      if (this.presenter.getViewRef().get() != null) {
        this.presenter.getView().onFastBuyTimesLoaded(code, msg, timeBeans);
      }
    }
  }
}
