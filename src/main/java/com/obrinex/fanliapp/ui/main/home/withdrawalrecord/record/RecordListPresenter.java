package com.obrinex.fanliapp.ui.main.home.withdrawalrecord.record;

import b.g.a.g.a_2;
import b.g.a.g.b_2;
import b.g.a.h.d_2;
import b.g.a.h.g_2;

import com.obrinex.fanliapp.api.Api;
import com.obrinex.fanliapp.base.BasePresenter;
import com.trello.rxlifecycle.LifecycleProvider;

public class RecordListPresenter extends BasePresenter<RecordListView> implements RecordListPresenterContract {

    public RecordListPresenter(LifecycleProvider provider) {
        super(provider);
    }

    /**
     * Posts pageNum to the cumulative-withdrawal endpoint with the token in the Authorization
     * header. The reply reaches the view through RecordListCallback.
     */
    public void loadRecords(String userToken, int currentPage) {

        a_2 httpHeaders = new a_2();

        httpHeaders.put("Authorization", userToken);

        b_2 params = Api.newRequestParams();

        params.put("pageNum", currentPage);

        d_2 request = Api.serverPost(params, Api.CUMULATIVE_WITHDRAWAL);

        request.a(httpHeaders);

        ((g_2) request).a(new RecordListCallback(this, getLifecycleProvider()));
    }
}
