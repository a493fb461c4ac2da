/*
 * Receives the code-login reply for LoginPhonePresenter. While a view is still attached, it passes
 * a parsed UserData to onLoginSuccess or the failure to showError.
 */
package com.obrinex.fanliapp.ui.login.phone;

import com.alibaba.fastjson.JSON;
import com.obrinex.fanliapp.api.ApiCallback;
import com.obrinex.fanliapp.bean.UserData;
import com.trello.rxlifecycle.LifecycleProvider;

class LoginSubscriber extends ApiCallback<Object> {
    private final LoginPhonePresenter presenter;

     LoginSubscriber(LoginPhonePresenter presenter, LifecycleProvider provider) {
        super(provider);
        this.presenter = presenter;
    }

    @Override
    public void onResult(int code, String msg, Object data) {
        // Only a payload whose text starts with "{" and ends with "}" is parsed. A null or other
        // payload reaches neither callback, and the view reference and its target must both be
        // non-null.
        if (data != null && data.toString().startsWith("{") && data.toString().endsWith("}")
                && presenter.getViewRef() != null
                && presenter.getViewRef().get() != null) {
            presenter.getView().onLoginSuccess(JSON.parseObject(data.toString(), UserData.class));
        }
    }


    @Override
    public void onError(Throwable e) {
        if (presenter.getViewRef() != null
                && presenter.getViewRef().get() != null) {
            presenter.getView().showError(e);
        }
    }
}
