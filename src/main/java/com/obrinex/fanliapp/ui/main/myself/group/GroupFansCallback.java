package com.obrinex.fanliapp.ui.main.myself.group;

import com.alibaba.fastjson.JSON;
import com.obrinex.fanliapp.api.ApiCallback;
import com.obrinex.fanliapp.result.FensiResult;
import com.trello.rxlifecycle.LifecycleProvider;

/**
 * Parses the fans-list response and passes it to the view.
 */
class GroupFansCallback extends ApiCallback<Object> {
    final GroupPresenterImpl presenter;

    GroupFansCallback(GroupPresenterImpl pres
            , LifecycleProvider lifecycle) {
        super(lifecycle);
        this.presenter = pres;
    }

    @Override
    public void onResult(int code, String msg, Object object) {
        // Returns early when the reference from getViewRef() or the object it holds is null,
        // so nothing is sent to a view that is gone.
        if (presenter.getViewRef() == null || presenter.getViewRef().get() == null) return;
        // Only text wrapped in "{" and "}" is parsed. Any other payload is dropped, the view is
        // not called, and the empty state stays.
        if (object != null && object.toString().startsWith("{") && object.toString().endsWith("}")) {
            FensiResult fensiResult = JSON.parseObject(object.toString(), FensiResult.class);
            presenter.getView().showFans(fensiResult);
        }
    }


    @Override
    public void onError(Throwable error) {
        if (presenter.getViewRef() == null || presenter.getViewRef().get() == null) return;
        presenter.getView().showError(error);
    }
}
