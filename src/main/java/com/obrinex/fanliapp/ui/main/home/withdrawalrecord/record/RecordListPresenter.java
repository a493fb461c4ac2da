/*
 * Posts one page request for the cumulative withdrawal records. It sends the user's token as the
 * Authorization header and the page as pageNum, then hands the reply to RecordListCallback, which
 * reports to this presenter's view.
 */
package com.obrinex.fanliapp.ui.main.home.withdrawalrecord.record;

import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.BaseRequest;
import com.lzy.okgo.request.PostRequest;

import com.obrinex.fanliapp.api.Api;
import com.obrinex.fanliapp.base.BasePresenter;
import com.trello.rxlifecycle.LifecycleProvider;

public class RecordListPresenter extends BasePresenter<RecordListView> implements RecordListPresenterContract {

    public RecordListPresenter(LifecycleProvider provider) {
        super(provider);
    }

    public void loadRecords(String userToken, int currentPage) {

        HttpHeaders httpHeaders = new HttpHeaders();

        httpHeaders.put("Authorization", userToken);

        HttpParams params = Api.newRequestParams();

        params.put("pageNum", currentPage);

        BaseRequest request = Api.serverPost(params, Api.CUMULATIVE_WITHDRAWAL);

        // The callback gets the same lifecycle provider this presenter was built with, and the
        // request is run through the PostRequest cast.
        request.headers(httpHeaders);

        ((PostRequest) request).execute(new RecordListCallback(this, getLifecycleProvider()));
    }
}
