/*
 * Builds the goods request for one category page. pageNum and cid go in as request parameters, and
 * the token goes in the Authorization header, which is set even when the token is empty. The
 * request is cast to GetRequest before execute, so Api.serverGet must return a GET request.
 * GoodsListCallback is bound to the presenter's lifecycle provider.
 */
package com.obrinex.fanliapp.ui.main.mall.outRushed.outRushedFragment;

import com.obrinex.fanliapp.api.Api;
import com.obrinex.fanliapp.base.BasePresenter;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.BaseRequest;
import com.lzy.okgo.request.GetRequest;
import com.trello.rxlifecycle.LifecycleProvider;

public class OutRushedFragmentPresenter extends BasePresenter<OutRushedFragmentView>
        implements OutRushedFragmentPresenterInterface {
    public OutRushedFragmentPresenter(LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
    }

    public void loadGoods(int pageNo,int categoryId,String authorizationToken) {
        HttpParams params = Api.newRequestParams();
        params.put("pageNum", pageNo);
        params.put("cid", categoryId);
        HttpHeaders headers = new HttpHeaders();
        headers.put("Authorization", authorizationToken);
        BaseRequest request = Api.serverGet(params, Api.SALES_GOODS_LIST);
        request.headers(headers);
        ((GetRequest) request).execute(new GoodsListCallback(this, getLifecycleProvider()));
    }
}
