/*
 * Sends the paged order-list requests for one tab. Both methods post tkStatus and pageNum with an
 * Authorization header, but to different endpoints and with different callbacks. Personal orders
 * answer through RecordListCallback and reach showRefreshedOrders; team orders answer through
 * RecordLoadMoreCallback and reach showOrders. Both callbacks receive this presenter's lifecycle
 * provider.
 */
package com.obrinex.fanliapp.ui.main.myself.orders.record;

import com.obrinex.fanliapp.api.Api;
import com.obrinex.fanliapp.base.BasePresenter;
import com.trello.rxlifecycle.LifecycleProvider;

import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.BaseRequest;
import com.lzy.okgo.request.PostRequest;

public class RecordListPresenterImpl extends BasePresenter<RecordListView> implements RecordListPresenter {


    /**
     * provider is the fragment passed in from createPresenter; every callback is built with the
     * result of getLifecycleProvider() on it.
     */
    public RecordListPresenterImpl(LifecycleProvider provider) {
        super(provider);
    }

    //================================= Http Request ===============================================

    /********
     * 我的订单列表
     * @param tkStatus 订单标识，0-全部订单，1-即将到账，2-已到账，3-失效订单
     * @param pageNum 翻页
     */
    public void requestMyOrders(String authorization, int tkStatus, int pageNum) {
        // Starts from the shared parameter set made by Api.newRequestParams, then adds the status
        // and page.
        HttpParams params = Api.newRequestParams();
        params.put("tkStatus", tkStatus);
        params.put("pageNum", pageNum);

        HttpHeaders headers = new HttpHeaders();
        // The caller passes the token (from UserPrefs); it is sent unchanged as the header value.
        headers.put("Authorization", authorization);
        // The request is cast to PostRequest before execute runs, so Api.serverPost must return a
        // POST request here.
        BaseRequest request = Api.serverPost(params, Api.ME_ORDER_ALL_LIST);
        request.headers(headers);
        ((PostRequest) request).execute(new RecordListCallback(this, getLifecycleProvider()));
    }

    /**
     * 我的团队省钱记录（订单列表）
     * @param tkStatus 订单标识，0-全部订单，1-即将到账，2-已到账，3-失效订单
     * @param pageNum 翻页
     */
    public void requestTeamOrders(String authorization, int tkStatus , int pageNum) {
        HttpParams params = Api.newRequestParams();
        params.put("tkStatus", tkStatus);
        params.put("pageNum", pageNum);

        HttpHeaders headers = new HttpHeaders();
        headers.put("Authorization", authorization);
        // Same parameters and header as requestMyOrders; only the endpoint and the callback class
        // differ.
        BaseRequest request = Api.serverPost(params, Api.MY_TEAM_ORDER_LIST);
        request.headers(headers);
        ((PostRequest) request).execute(new RecordLoadMoreCallback(this, getLifecycleProvider()));
    }
}
