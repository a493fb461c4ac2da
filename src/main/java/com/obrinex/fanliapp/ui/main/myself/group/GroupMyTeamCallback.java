package com.obrinex.fanliapp.ui.main.myself.group;

import com.alibaba.fastjson.JSON;
import com.obrinex.fanliapp.api.ApiCallback;
import com.obrinex.fanliapp.result.MyTeamResult;
import com.trello.rxlifecycle.LifecycleProvider;

/**
 * Parses the team-list response and passes it to the view.
 */
class GroupMyTeamCallback extends ApiCallback<Object> {
    final GroupPresenterImpl presenter;

    GroupMyTeamCallback(GroupPresenterImpl pres
            , LifecycleProvider lifecycle) {
        super(lifecycle);
        this.presenter = pres ;
    }

    @Override
    public void onResult(int code, String msg, Object object) {
        // Returns early when the reference from getViewRef() or the object it holds is null,
        // so nothing is sent to a view that is gone.
        if (presenter.getViewRef() == null || presenter.getViewRef().get() == null) return;
        // Only text that starts with "{" and ends with "}" is parsed. Any other payload, such as
        // an array or plain text, is dropped without a call to the view, and the empty-state view
        // stays.
        if (object != null && object.toString().startsWith("{") && object.toString().endsWith("}")) {
            MyTeamResult myTeamResult = JSON.parseObject(object.toString() , MyTeamResult.class);
            presenter.getView().showMyTeam(myTeamResult);
        }
    }


    @Override
    public void onError(Throwable error) {
        if (presenter.getViewRef() == null || presenter.getViewRef().get() == null) return;
        presenter.getView().showError(error);
    }
}
