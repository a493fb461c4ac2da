/*
 * Takes the invitation-poster reply from HomePresenterImpl.loadInvitation and turns it into an
 * InvitationBean to show, or forwards the error, in both cases only while the view is attached.
 */
package com.obrinex.fanliapp.ui.main.home;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obrinex.fanliapp.api.ApiCallback;
import com.obrinex.fanliapp.bean.InvitationBean;
import com.trello.rxlifecycle.LifecycleProvider;

class InvitationObserver extends ApiCallback<JSONObject> {

    final HomePresenterImpl presenter;

    InvitationObserver(HomePresenterImpl presenter, LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
        this.presenter = presenter;
    }

    @Override
    public void onResult(int code, String msg, JSONObject response) {
        // Round-trips the JSONObject through its JSON text to map it onto InvitationBean; this
        // runs before the view check, so the parse happens even when the result is dropped.
        final InvitationBean bean = JSON.parseObject(JSON.toJSONString(response), InvitationBean.class);
        // Stops when getViewRef() or its get() is null, so no view call is made.
        if (presenter.getViewRef() == null || presenter.getViewRef().get() == null) return;
        presenter.getView().showInvitation(bean);
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.getViewRef() == null || presenter.getViewRef().get() == null) return;
        presenter.getView().showError(e);
    }
}
