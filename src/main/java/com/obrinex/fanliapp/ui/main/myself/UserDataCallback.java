/*
 * Parses the refreshed user info payload into UserData for showUserData and passes request errors
 * to showError. Each happens only while the view reference still resolves.
 */
package com.obrinex.fanliapp.ui.main.myself;

import com.alibaba.fastjson.JSON;
import com.obrinex.fanliapp.api.ApiCallback;
import com.obrinex.fanliapp.bean.UserData;
import com.trello.rxlifecycle.LifecycleProvider;

class UserDataCallback extends ApiCallback<Object> {
    final MySelfPresenter presenter;
    UserDataCallback(MySelfPresenter presenter, LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
        this.presenter = presenter;
    }

    @Override
    public void onResult(int code, String msg, Object object) {
        // The result code is ignored. Nothing is shown once getViewRef() or its get() yields
        // null, or when the payload is null.
        if (presenter.getViewRef() != null && presenter.getViewRef().get() != null && object != null) {
            // The brace test lets only object-shaped text reach fastjson. A payload that prints as
            // a bare string or number is ignored, and showUserData is not called.
            if (object != null && object.toString().startsWith("{") && object.toString().endsWith("}")) {
                presenter.getView().showUserData(JSON.parseObject(object.toString(), UserData.class));
            }

        }
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.getViewRef() != null && presenter.getViewRef().get() != null) {
            presenter.getView().showError(e);
        }
    }
}
