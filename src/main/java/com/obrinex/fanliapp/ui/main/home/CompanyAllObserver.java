package com.obrinex.fanliapp.ui.main.home;

import com.alibaba.fastjson.JSON;
import com.obrinex.fanliapp.api.ApiCallback;
import com.obrinex.fanliapp.result.CommpanyAllResult;
import com.trello.rxlifecycle.LifecycleProvider;

/**
 * Handles the company list response; drops it when no view is attached or the body is not a JSON
 * object.
 */
class CompanyAllObserver extends ApiCallback<Object> {

    final HomePresenterImpl presenter;

    CompanyAllObserver(HomePresenterImpl presenter, LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
        this.presenter = presenter;
    }

    @Override
    public void onResult(int code, String msg, Object response) {
        // Stops when getViewRef() or its get() is null, so no view call is made.
        if (presenter.getViewRef() == null || presenter.getViewRef().get() == null) return;
        // Only a non-null body whose text starts with "{" and ends with "}" is parsed; any other
        // shape is dropped without a callback.
        if (response == null || !response.toString().startsWith("{") || !response.toString().endsWith("}")) return;
        presenter.getView().onCompanyLoaded(JSON.parseObject(response.toString(), CommpanyAllResult.class));
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.getViewRef() == null || presenter.getViewRef().get() == null) return;
        presenter.getView().showError(new Throwable("尚未设置客服，请联系管理者！"));
    }
}
