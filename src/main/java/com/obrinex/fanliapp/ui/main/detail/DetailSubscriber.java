/*
 * Receives the detail request's result for DetailPresenter and passes it to the view, doing
 * nothing once the view is gone; a result is used only when its string form looks like a JSON
 * object.
 */
package com.obrinex.fanliapp.ui.main.detail;

import com.alibaba.fastjson.JSON;
import com.obrinex.fanliapp.bean.detail.DetailBean;
import com.obrinex.fanliapp.api.ApiCallback;
import com.trello.rxlifecycle.LifecycleProvider;

class DetailSubscriber extends ApiCallback<Object> {

    final DetailPresenter presenter;


    DetailSubscriber(DetailPresenter presenter, LifecycleProvider provider) {
        super(provider);
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {
        // Both the reference and its target are checked, since the view may be released before the
        // result arrives.
        if (presenter.getViewRef() != null && presenter.getViewRef().get() != null) {
            presenter.getView().showError(e);
        }
    }

    @Override
    public void onResult(int respCode, String respMsg, Object o) {
        if (presenter.getViewRef() != null && presenter.getViewRef().get() != null) {
            // A null result, or one whose toString is not wrapped in braces, is dropped without
            // telling the view.
            if (o != null && o.toString().startsWith("{") && o.toString().endsWith("}")) {
                // Serializing with fastjson and parsing back turns whatever object arrived into a
                // DetailBean.
                DetailBean detailBean = JSON.parseObject(JSON.toJSONString(o), DetailBean.class);
                presenter.getView().showDetail(respCode, respMsg, detailBean);
            }
        }
    }
}
