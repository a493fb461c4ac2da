/*
 * Builds a GET request for one page of goods in a category, puts the token in the Authorization
 * header and hands the response to TodayObserver.
 */
package com.obrinex.fanliapp.ui.main.mall.todayNewUp.todayFragment;

import com.obrinex.fanliapp.api.Api;
import com.obrinex.fanliapp.base.BasePresenter;
import com.trello.rxlifecycle.LifecycleProvider;

public class TodayPresenter extends BasePresenter<TodayView> implements TodayPresenterContract {
    public TodayPresenter(LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
    }

    public void loadGoods(int pageNum, int column, String token) {
        com.lzy.okgo.model.HttpParams params = Api.newRequestParams();
        params.put("pageNum", pageNum);
        params.put("cid", column);
        com.lzy.okgo.model.HttpHeaders headers = new com.lzy.okgo.model.HttpHeaders();
        headers.put("Authorization", token);
        // serverGet's result is cast to GetRequest before execute. The observer gets the lifecycle
        // provider passed to the constructor.
        com.lzy.okgo.request.BaseRequest request = Api.serverGet(params, Api.COLUMN1);
        // 设置请求头后执行请求
        request.headers(headers);
        ((com.lzy.okgo.request.GetRequest) request).execute(new TodayObserver(TodayPresenter.this, getLifecycleProvider()));
    }
}
