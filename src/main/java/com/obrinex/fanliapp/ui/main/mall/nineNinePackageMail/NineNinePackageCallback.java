/*
 * Turns the classification response into ConfigGoodsClassifiesBean objects and passes them to the
 * view of NineNinePackagePresenterImpl. The JSONArray is serialised to text and parsed back into
 * beans. Both errors and results are dropped when the view reference is missing or cleared.
 */
package com.obrinex.fanliapp.ui.main.mall.nineNinePackageMail;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.obrinex.fanliapp.api.ApiCallback;
import com.obrinex.fanliapp.bean.ConfigGoodsClassifiesBean;
import com.trello.rxlifecycle.LifecycleProvider;

import java.util.List;

class NineNinePackageCallback extends ApiCallback<JSONArray> {

    final NineNinePackagePresenterImpl presenter;

    NineNinePackageCallback(NineNinePackagePresenterImpl presenter, LifecycleProvider provider) {
        super(provider);
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {
        // The activity may be gone when the request ends, so showError is skipped in that case.
        if (presenter.getViewRef() == null || presenter.getViewRef().get() == null)
            return;
        presenter.getView().showError(e);
    }

    @Override
    public void onResult(int statusCode, String msg, JSONArray result) {
        // Parsing runs before the view check, so it happens even when the result is then
        // discarded.
        List<ConfigGoodsClassifiesBean> list = JSON.parseArray(JSON.toJSONString(result), ConfigGoodsClassifiesBean.class);
        if (presenter.getViewRef() == null || presenter.getViewRef().get() == null)
            return;
        presenter.getView().showClassifies(statusCode, msg, list);
    }
}
