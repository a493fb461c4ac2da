/*
 * Turns the flash-sale list reply into a typed list for the presenter's view. Replies that arrive
 * after the view has gone are dropped.
 */
package com.obrinex.fanliapp.ui.main.mall.accordingSnapUp.snapup;

import com.alibaba.fastjson.JSON;
import com.obrinex.fanliapp.api.ApiCallback;
import com.obrinex.fanliapp.bean.FlashBuyGoodsBean;
import com.trello.rxlifecycle.LifecycleProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * A new instance is made for each request and holds the presenter so it can reach that presenter's
 * view.
 */
class SnapUpCallback extends ApiCallback<Object> {
    final SnapUpPresenter presenter;

    SnapUpCallback(SnapUpPresenter presenter, LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable throwable) {
        // Returns when there is no view reference or its referent has been cleared, so a closed
        // screen is never touched.
        if (presenter.getViewRef() == null || presenter.getViewRef().get() == null)
            return;
        presenter.getView().showError(throwable);
    }

    @Override
    public void onResult(int code, String message, Object data) {
        if (presenter.getViewRef() == null || presenter.getViewRef().get() == null)
            return;
        // Only data whose text is bracketed is treated as a JSON array, re-serialized and parsed
        // into beans. Null or any other value gives an empty list, so the view still gets the
        // code.
        if (data != null && data.toString().startsWith("[") && data.toString().endsWith("]")){
            List<FlashBuyGoodsBean> list = JSON.parseArray(JSON.toJSONString(data), FlashBuyGoodsBean.class);
            presenter.getView().showSnapUpList(code, message, list);
        }
        else {
            presenter.getView().showSnapUpList(code,message,new ArrayList<FlashBuyGoodsBean>());
        }
    }
}
