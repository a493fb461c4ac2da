package com.obrinex.fanliapp.ui.similar;

import com.obrinex.fanliapp.api.Api;
import com.obrinex.fanliapp.base.BasePresenter;
import com.trello.rxlifecycle.LifecycleProvider;

public class SimilarPresenterImpl extends BasePresenter<SimilarView> implements SimilarPresenter {

    public SimilarPresenterImpl(LifecycleProvider provider) {
        super(provider);
    }

    /**
     * Requests one page of items similar to itemId. The result goes to SimilarResponseCallback,
     * with onRefresh() as its lifecycle provider.
     */
    public void loadSimilarItems(int page, String itemId, String authorization) {
        b.g.a.g.b_2 httpParams = Api.newRequestParams();
        httpParams.put("pageNum", page);
        httpParams.put("itemId", itemId);
        b.g.a.g.a_2 httpHeaders = new b.g.a.g.a_2();
        // The authorization goes in the Authorization header rather than the query parameters.
        httpHeaders.put("Authorization", authorization);
        b.g.a.h.d_2 baseRequest = Api.serverGet(httpParams, Api.RECOMMEND_GOODS_LIST);
        baseRequest.a(httpHeaders);
        ((b.g.a.h.e_2) baseRequest).a(new SimilarResponseCallback(this, onRefresh()));
    }
}
