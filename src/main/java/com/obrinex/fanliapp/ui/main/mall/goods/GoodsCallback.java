/*
 * Turns the goods list reply into a list of HomeGoogsBean for the presenter's view. Replies that
 * arrive after the view has gone are dropped.
 */
package com.obrinex.fanliapp.ui.main.mall.goods;

import com.alibaba.fastjson.JSON;
import com.obrinex.fanliapp.api.ApiCallback;
import com.obrinex.fanliapp.bean.HomeGoogsBean;
import com.trello.rxlifecycle.LifecycleProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * A new instance is made for each request and holds the presenter to reach its view.
 */
class GoodsCallback extends ApiCallback<Object> {
    final GoodsPresenter presenter;

    GoodsCallback(GoodsPresenter presenter, LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable throwable) {
        // Returns when the view reference is missing or already cleared.
        if (presenter.getViewRef() == null || presenter.getViewRef().get() == null)
            return;
        presenter.getView().showError(throwable);
    }

    @Override
    public void onResult(int code, String message, Object data) {
        if (presenter.getViewRef() == null || presenter.getViewRef().get() == null)
            return;
        // Data counts as a list only if its text is bracketed. It is then re-serialized and parsed
        // into beans; null or any other value sends an empty list with the code.
        if (data != null && data.toString().startsWith("[") && data.toString().endsWith("]")){
            List<HomeGoogsBean> list = JSON.parseArray(JSON.toJSONString(data), HomeGoogsBean.class);
            presenter.getView().showGoodsList(code, message, list);
        }
        else {
            presenter.getView().showGoodsList(code,message,new ArrayList<HomeGoogsBean>());
        }
    }
}
