/*
 * Receives the sales-goods response from TodayNewUpPresenter.loadSalesGoods and parses it into
 * MobileGoodsGetSalesGoodsList2Bean objects. It passes them, with the response code and message,
 * to the view's showSalesGoods, and errors go to showError. Both paths skip the view when its
 * reference or the referent is null.
 */
package com.obrinex.fanliapp.ui.main.mall.todayNewUp;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.obrinex.fanliapp.api.ApiCallback;
import com.obrinex.fanliapp.bean.MobileGoodsGetSalesGoodsList2Bean;
import com.trello.rxlifecycle.LifecycleProvider;

import java.util.List;

class SalesGoodsCallback extends ApiCallback<JSONArray> {
    private final TodayNewUpPresenter presenter;

    SalesGoodsCallback(TodayNewUpPresenter presenter, LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.getViewRef() != null && presenter.getViewRef().get() != null)
            presenter.getView().showError(e);
    }

    @Override
    public void onResult(int what, String errmsg, JSONArray data) {
        List<MobileGoodsGetSalesGoodsList2Bean> salesGoodsBeanList = JSON.parseArray(JSON.toJSONString(data), MobileGoodsGetSalesGoodsList2Bean.class);
        // The view can be gone by the time the request completes, so both null checks run before
        // any view call.
        if (presenter.getViewRef() != null && presenter.getViewRef().get() != null)
            presenter.getView().showSalesGoods(what, errmsg, salesGoodsBeanList);
    }
}
