package com.obrinex.fanliapp.ui.main.mall.goods;

import com.obrinex.fanliapp.api.Api;
import com.obrinex.fanliapp.base.BasePresenter;
import com.trello.rxlifecycle.LifecycleProvider;

import b.g.a.g.HttpHeaders;
import b.g.a.g.HttpParams;
import b.g.a.h.d_2;
import b.g.a.h.e_2;

/**
 * Builds and sends goods-list requests.
 */
public class GoodsPresenter extends BasePresenter<GoodsView> implements GoodsPresenterContract {

    public GoodsPresenter(LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
    }

    /**
     * index is sent as "cid", and token becomes the Authorization header as given.
     */
    public void requestGoodsList(int page ,int index, String token) {
        HttpParams httpParams = Api.newRequestParams();
        httpParams.put("pageNum", page);
        httpParams.put("cid", index);
        HttpHeaders headers = new HttpHeaders();
        headers.put("Authorization",token);
        d_2 postRequest = Api.serverGet(httpParams, Api.HOME_GOODS_LIST);
        postRequest.a(headers);
        ((e_2) postRequest).a(new GoodsCallback(this, onRefresh()));
    }

}
