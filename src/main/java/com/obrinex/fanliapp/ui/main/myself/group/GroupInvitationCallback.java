/*
 * Receives the invitation-poster response, turns it into an InvitationBean and hands it to the
 * presenter's view. A failure is forwarded to showError instead, and in both cases nothing is sent
 * if the view is gone.
 */
package com.obrinex.fanliapp.ui.main.myself.group;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obrinex.fanliapp.api.ApiCallback;
import com.obrinex.fanliapp.bean.InvitationBean;
import com.trello.rxlifecycle.LifecycleProvider;

class GroupInvitationCallback extends ApiCallback<JSONObject> {
    final GroupPresenterImpl presenter;

    GroupInvitationCallback(GroupPresenterImpl pres
            , LifecycleProvider lifecycle) {
        super(lifecycle);
        this.presenter = pres;
    }

    @Override
    public void onResult(int code, String msg, JSONObject object) {
        // Converts by serialising the JSONObject and parsing the text again. code and msg are not
        // looked at, and this runs before the view check.
        InvitationBean invitationBean = JSON.parseObject(JSON.toJSONString(object), InvitationBean.class);
        if (presenter.getViewRef() == null || presenter.getViewRef().get() == null) return;
        presenter.getView().showInvitation(invitationBean);
    }


    @Override
    public void onError(Throwable error) {
        if (presenter.getViewRef() == null || presenter.getViewRef().get() == null) return;
        presenter.getView().showError(error);
    }
}
