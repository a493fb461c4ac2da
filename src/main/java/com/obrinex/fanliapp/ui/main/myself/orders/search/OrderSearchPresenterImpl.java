/*
 * Sends the order search request: searchOrders posts the keyword with the caller's token as the
 * Authorization header, and SearchResultCallback delivers the parsed reply to the view.
 */
package com.obrinex.fanliapp.ui.main.myself.orders.search;

import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.BaseRequest;
import com.lzy.okgo.request.PostRequest;

import com.obrinex.fanliapp.api.Api;
import com.obrinex.fanliapp.base.BasePresenter;
import com.trello.rxlifecycle.LifecycleProvider;

public class OrderSearchPresenterImpl extends BasePresenter<OrderSearchView> implements OrderSearchPresenter {


    public OrderSearchPresenterImpl(LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
    }

    /**
     * orderId is either the typed keyword or an entry picked from history.
     */
    public void searchOrders(String token, String orderId) {
        HttpParams httpParams = Api.newRequestParams();
        httpParams.put("keyWord", orderId, new boolean[0]);


        HttpHeaders headers = new HttpHeaders();
        headers.put("Authorization", token);

        // The cast before execute assumes Api.serverPost returns a PostRequest; any other request
        // type would throw ClassCastException.
        BaseRequest request = Api.serverPost(httpParams, Api.ORDER_ID_DETAIL);
        request.headers(headers);
        ((PostRequest) request).execute(new SearchResultCallback(this, getLifecycleProvider()));

    }
}
