/*
 * Presenter that sends similar-items GET requests and hands each reply to a new
 * SimilarResponseCallback, which reports back to the view.
 */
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
     * with getLifecycleProvider() as its lifecycle provider.
     */
    public void loadSimilarItems(int page, String itemId, String authorization) {
        // Starts from Api.newRequestParams and adds pageNum and itemId, so both values travel with
        // the request alongside any parameters that Api supplies.
        com.lzy.okgo.model.HttpParams httpParams = Api.newRequestParams();
        httpParams.put("pageNum", page);
        httpParams.put("itemId", itemId);
        com.lzy.okgo.model.HttpHeaders httpHeaders = new com.lzy.okgo.model.HttpHeaders();
        // Sent as the Authorization header. Every caller shown reads this value from UserPrefs
        // just before calling, rather than the presenter storing it.
        httpHeaders.put("Authorization", authorization);
        com.lzy.okgo.request.BaseRequest baseRequest = Api.serverGet(httpParams, Api.RECOMMEND_GOODS_LIST);
        baseRequest.headers(httpHeaders);
        ((com.lzy.okgo.request.GetRequest) baseRequest).execute(new SimilarResponseCallback(this, getLifecycleProvider()));
    }
}
