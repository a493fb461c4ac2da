package com.obrinex.fanliapp.ui.main.myself.orders.search;

import b.g.a.g.a_2;
import b.g.a.g.b_2;
import b.g.a.h.d_2;
import b.g.a.h.g_2;

import com.obrinex.fanliapp.api.Api;
import com.obrinex.fanliapp.base.BasePresenter;
import com.trello.rxlifecycle.LifecycleProvider;

public class OrderSearchPresenterImpl extends BasePresenter<OrderSearchView> implements OrderSearchPresenter {


    public OrderSearchPresenterImpl(LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
    }

    /**
     * orderId holds any search text and is sent as keyWord. The token goes unchanged into the
     * Authorization header.
     */
    public void searchOrders(String token, String orderId) {
        b_2 httpParams = Api.newRequestParams();
        httpParams.put("keyWord", orderId, new boolean[0]);


        a_2 headers = new a_2();
        headers.put("Authorization", token);

        d_2 request = Api.serverPost(httpParams, Api.ORDER_ID_DETAIL);
        request.a(headers);
        ((g_2) request).a(new SearchResultCallback(this, getLifecycleProvider()));

    }
}
