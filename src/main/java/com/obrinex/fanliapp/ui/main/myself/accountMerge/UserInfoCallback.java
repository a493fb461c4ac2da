/*
 * Turns the user-info reply into a UserData and hands it to saveUser, and sends request errors to
 * showError. Both happen only while the presenter's view reference is non-null and still holds a
 * view.
 */
package com.obrinex.fanliapp.ui.main.myself.accountMerge;

import com.alibaba.fastjson.JSON;
import com.obrinex.fanliapp.api.ApiCallback;
import com.obrinex.fanliapp.bean.UserData;
import com.trello.rxlifecycle.LifecycleProvider;

class UserInfoCallback extends ApiCallback<Object> {
    final AccountMergePresenterImpl presenter;

    UserInfoCallback(AccountMergePresenterImpl presenter, LifecycleProvider provider) {
        super(provider);
        this.presenter = presenter;
    }

    @Override
    public void onResult(int code, String msg, Object data) {
        // only parse data that looks like a JSON object
        if (this.presenter.getViewRef() != null && this.presenter.getViewRef().get() != null && data != null && data.toString().startsWith("{") && data.toString().endsWith("}")) {
            // A reply such as null, a plain message or a JSON array is skipped and nothing is
            // stored. Otherwise fastjson maps the object's keys onto UserData.
            this.presenter.getView().saveUser(JSON.parseObject(data.toString(), UserData.class));
        }
    }

    @Override
    public void onError(Throwable throwable) {
        if (this.presenter.getViewRef() != null && this.presenter.getViewRef().get() != null) {
            this.presenter.getView().showError(throwable);
        }
    }
}
