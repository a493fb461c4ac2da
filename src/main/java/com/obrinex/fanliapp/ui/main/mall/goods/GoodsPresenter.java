/*
 * Builds the paged goods list GET request and hands its reply to a new GoodsCallback. The fragment
 * passes itself as the lifecycle provider, and each callback is given it.
 */
package com.obrinex.fanliapp.ui.main.mall.goods;

import com.obrinex.fanliapp.api.Api;
import com.obrinex.fanliapp.base.BasePresenter;
import com.trello.rxlifecycle.LifecycleProvider;

import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.BaseRequest;
import com.lzy.okgo.request.GetRequest;

public class GoodsPresenter extends BasePresenter<GoodsView> implements GoodsPresenterContract {

    public GoodsPresenter(LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
    }

    public void requestGoodsList(int page ,int index, String token) {
        HttpParams httpParams = Api.newRequestParams();
        httpParams.put("pageNum", page);
        // The category id travels as "cid", matching the fragment argument key.
        httpParams.put("cid", index);
        HttpHeaders headers = new HttpHeaders();
        headers.put("Authorization",token);
        // The result must be a GetRequest for the cast below to succeed.
        BaseRequest postRequest = Api.serverGet(httpParams, Api.HOME_GOODS_LIST);
        postRequest.headers(headers);
        ((GetRequest) postRequest).execute(new GoodsCallback(this, getLifecycleProvider()));
    }

}
