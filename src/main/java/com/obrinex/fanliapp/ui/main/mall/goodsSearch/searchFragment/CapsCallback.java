/*
 * Receives the coupon goods search response, builds a HomeGoogsBean list from it and hands that to
 * the view's onCapsLoaded with skip and title. GoodsSearchPresenterImpl.loadCaps creates one for
 * each request.
 */
package com.obrinex.fanliapp.ui.main.mall.goodsSearch.searchFragment;

import com.alibaba.fastjson.JSON;
import com.obrinex.fanliapp.api.ApiCallback;
import com.obrinex.fanliapp.bean.HomeGoogsBean;
import com.trello.rxlifecycle.LifecycleProvider;

import java.util.ArrayList;
import java.util.List;

class CapsCallback extends ApiCallback<Object> {
    final GoodsSearchPresenterImpl presenter;

    CapsCallback(GoodsSearchPresenterImpl presenter, LifecycleProvider provider) {
        super(provider);
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {
        // The error is dropped when getViewRef() or its get() returns null, so getView()
        // is never reached then.
        if (presenter.getViewRef() == null || presenter.getViewRef().get() == null) {
            return;
        }
        presenter.getView().showError(e);
    }

    @Override
    public void onResult(int skip, String title, Object extras) {
        if (presenter.getViewRef() == null || presenter.getViewRef().get() == null) {
            return;
        }
        // The payload is parsed only when its text form starts with "[" and ends with "]". Null or
        // anything else produces an empty list, so the fragment stops load-more.
        if (extras!=null && extras.toString().startsWith("[") && extras.toString().endsWith("]")) {
            // Converting to JSON text and back gives typed HomeGoogsBean elements regardless of
            // what extras contained.
            List<HomeGoogsBean> datas = JSON.parseArray(
                    JSON.toJSONString(extras), HomeGoogsBean.class);
            presenter.getView().onCapsLoaded(skip,title,datas);
        }else {
            presenter.getView().onCapsLoaded(skip,title,new ArrayList<HomeGoogsBean>());
        }

    }

}
