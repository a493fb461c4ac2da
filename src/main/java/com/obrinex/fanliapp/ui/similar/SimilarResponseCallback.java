/*
 * Turns the server's reply to a similar-items request into a view update, and does nothing when
 * the presenter's view reference is missing or cleared. A result whose string form is bracketed
 * like a JSON array is parsed into DetailLikeBean items. Any other result sends the view an empty
 * list, which SimilarActivity treats as the end of the data. Errors are passed to showError.
 */
package com.obrinex.fanliapp.ui.similar;

import com.alibaba.fastjson.JSON;
import com.obrinex.fanliapp.api.ApiCallback;
import com.obrinex.fanliapp.bean.detail.DetailLikeBean;
import com.trello.rxlifecycle.LifecycleProvider;

import java.util.ArrayList;
import java.util.List;

class SimilarResponseCallback extends ApiCallback<Object> {
  final SimilarPresenterImpl presenter;

  SimilarResponseCallback(SimilarPresenterImpl presenter, LifecycleProvider provider) {
      super(provider);
      this.presenter = presenter;
  }

  @Override
  public void onError(Throwable e) {
      // The view may be gone by the time the request completes, so both the reference and its
      // referent are checked.
      if (presenter.getViewRef() != null && presenter.getViewRef().get() != null) {
          presenter.getView().showError(e);
      }
  }

  @Override
  public void onResult(int page, String message, Object data) {
      if (presenter.getViewRef() != null && presenter.getViewRef().get() != null) {
          // Only a JSON array payload holds items; anything else shows an empty list
          if (data != null && data.toString().startsWith("[") && data.toString().endsWith("]")) {
              // Serializing data back to JSON and parsing it with fastjson turns whatever
              // structure data holds into typed beans.
              List<DetailLikeBean> items = JSON.parseArray(JSON.toJSONString(data), DetailLikeBean.class);
              presenter.getView().showItems(page, message, items);
          } else {
              presenter.getView().showItems(page, message, new ArrayList<DetailLikeBean>());
          }
      }
  }
}
