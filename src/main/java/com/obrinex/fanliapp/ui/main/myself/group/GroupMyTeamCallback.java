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
    public void onSuccess(int code, String msg, Object object) {
        // Returns early when the reference from createPresenter() or the object it holds is null,
        // so nothing is sent to a view that is gone.
        if (presenter.createPresenter() == null || presenter.createPresenter().get() == null) return;
        // Only text that starts with "{" and ends with "}" is parsed. Any other payload, such as
        // an array or plain text, is dropped without a call to the view, and the empty-state view
        // stays.
        if (object != null && object.toString().startsWith("{") && object.toString().endsWith("}")) {
            MyTeamResult myTeamResult = JSON.parseObject(object.toString() , MyTeamResult.class);
            presenter.getPresenter().showMyTeam(myTeamResult);
        }
    }


    @Override
    public void onError(Throwable error) {
        if (presenter.createPresenter() == null || presenter.createPresenter().get() == null) return;
        presenter.getPresenter().showError(error);
    }
}
