/*
 * Turns the JSONObject result of the invitation request into an InvitationBean. It hands that
 * bean, or any error, to the presenter's view, but only while that view is still attached.
 */
package com.obrinex.fanliapp.ui.main.myself;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obrinex.fanliapp.api.ApiCallback;
import com.obrinex.fanliapp.bean.InvitationBean;
import com.trello.rxlifecycle.LifecycleProvider;

class InvitationCallback extends ApiCallback<JSONObject> {

    final MySelfPresenter presenter;
    InvitationCallback(MySelfPresenter presenter, LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
        this.presenter = presenter;
    }

    @Override
    public void onResult(int code, String msg, JSONObject jsonObject) {
        // The JSONObject is serialized to text and parsed again so that fastjson maps it onto
        // InvitationBean. This happens even when no view will receive the result.
        InvitationBean invitationBean = JSON.parseObject(JSON.toJSONString(jsonObject), InvitationBean.class);
        if (presenter.getViewRef() != null && presenter.getViewRef().get() != null) {
            presenter.getView().showInvitation(invitationBean);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.getViewRef() != null && presenter.getViewRef().get() != null) {
            presenter.getView().showError(e);
        }
    }
}
