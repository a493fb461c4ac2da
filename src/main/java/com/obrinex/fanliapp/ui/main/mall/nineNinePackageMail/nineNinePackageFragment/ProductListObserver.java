/*
 * Receives the product-list response, turns its data into product beans and hands them, or any
 * error, to the presenter's view.
 */
package com.obrinex.fanliapp.ui.main.mall.nineNinePackageMail.nineNinePackageFragment;

import com.alibaba.fastjson.JSON;
import com.obrinex.fanliapp.api.ApiCallback;
import com.obrinex.fanliapp.bean.MobileGoodsGetColumn2DataBean;
import com.trello.rxlifecycle.LifecycleProvider;

import java.util.ArrayList;
import java.util.List;

class ProductListObserver extends ApiCallback<Object> {
    private final NineNinePackagePresenter presenter;

    ProductListObserver(NineNinePackagePresenter presenter, LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);

        this.presenter = presenter;

    }

    @Override
    public void onError(Throwable e) {
        // Drops the callback once the presenter's view reference is gone, so nothing reaches a
        // released view.
        if (presenter.getViewRef() == null || presenter.getViewRef().get() == null) {
            return;
        }
        presenter.getView().showError(e);
    }

    @Override
    public void onResult(int pageNum, String totalNum, Object data) {
        if (presenter.getViewRef() == null || presenter.getViewRef().get() == null) {
            return;
        }

        List<MobileGoodsGetColumn2DataBean> products;
        // Only data whose string form is bracketed counts as a list; it is written back to JSON
        // and parsed into beans. Anything else, null included, becomes an empty list, which makes
        // the fragment end load-more.
        if (data != null && (data.toString().startsWith("[") && data.toString().endsWith("]"))) {
            products = JSON.parseArray(JSON.toJSONString(data), MobileGoodsGetColumn2DataBean.class);
            presenter.getView().showProducts(pageNum, totalNum, products);
        } else {
            products = new ArrayList<>();
            presenter.getView().showProducts(pageNum, totalNum, products);
        }
    }
}
