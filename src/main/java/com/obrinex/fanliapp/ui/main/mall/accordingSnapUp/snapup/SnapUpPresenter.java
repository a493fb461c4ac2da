/*
 * Sends the paged flash-sale list request and hands the reply to a new SnapUpCallback. The
 * fragment passes itself as the lifecycle provider that each callback is given.
 */
package com.obrinex.fanliapp.ui.main.mall.accordingSnapUp.snapup;

import com.obrinex.fanliapp.api.Api;
import com.obrinex.fanliapp.base.BasePresenter;
import com.trello.rxlifecycle.LifecycleProvider;

import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.BaseRequest;
import com.lzy.okgo.request.GetRequest;

public class SnapUpPresenter extends BasePresenter<SnapUpView> implements SnapUpPresenterContract {

    public SnapUpPresenter(LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
    }

    public void requestSnapUpList(int page ,int index,String token) {
        HttpParams httpParams = Api.newRequestParams();
        httpParams.put("pageNum", page);
        httpParams.put("type", index);
        HttpHeaders headers = new HttpHeaders();
        // The header is always added, even when token is the empty string.
        headers.put("Authorization",token);
        // Api.serverGet is taken to return a GetRequest; the cast below fails otherwise.
        BaseRequest postRequest = Api.serverGet(httpParams, Api.FAST_BUY_GOODS_LIST);
        postRequest.headers(headers);
        ((GetRequest) postRequest).execute(new SnapUpCallback(this, getLifecycleProvider()));
    }

}
