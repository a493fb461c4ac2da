/*
 * Receives the category response for MorePresenterImpl and hands it to the view, doing nothing
 * when the view reference is absent or cleared. A result whose string form is bracketed is
 * reserialised and parsed as SuperClassifyFirstData, and any other result yields an empty list.
 */
package com.obrinex.fanliapp.ui.main.mall.more;

import com.alibaba.fastjson.JSON;
import com.obrinex.fanliapp.api.ApiCallback;
import com.obrinex.fanliapp.bean.superClassify.SuperClassifyFirstData;
import com.trello.rxlifecycle.LifecycleProvider;

import java.util.ArrayList;
import java.util.List;

class MoreClassifyCallback extends ApiCallback<Object> {

    final MorePresenterImpl presenter;

    MoreClassifyCallback(MorePresenterImpl presenter, LifecycleProvider provider) {
        super(provider);
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {
        // The view may be gone by the time the request finishes, so the check keeps showError from
        // being called on it.
        if (presenter.getViewRef() == null || presenter.getViewRef().get() == null)
            return;
        presenter.getView().showError(e);
    }

    @Override
    public void onResult(int statusCode, String msg, Object result) {
        if (presenter.getViewRef() == null || presenter.getViewRef().get() == null)
            return;
        // Example: a result that prints as [{...}] is parsed, while null or a result that prints
        // as {...} falls to the empty list.
        if (result != null && result.toString().startsWith("[") && result.toString().endsWith("]")) {
            List<SuperClassifyFirstData> classifies = JSON.parseArray(JSON.toJSONString(result), SuperClassifyFirstData.class);
            presenter.getView().showClassifies(statusCode, msg, classifies);
        } else {
            presenter.getView().showClassifies(statusCode, msg, new ArrayList<>());
        }
    }
}
