/*
 * Builds and sends the product-list request for one page of one category. The reply goes to
 * ProductListObserver, which passes it to the view through this presenter.
 */
package com.obrinex.fanliapp.ui.main.mall.nineNinePackageMail.nineNinePackageFragment;

import com.obrinex.fanliapp.api.Api;
import com.obrinex.fanliapp.base.BasePresenter;
import com.trello.rxlifecycle.LifecycleProvider;

public class NineNinePackagePresenter extends BasePresenter<NineNinePackageView> implements NineNinePackagePresenterContract{


    public NineNinePackagePresenter(LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
    }

    public void requestProducts(int pageNo, int cid, String authorization) {
        com.lzy.okgo.model.HttpParams params = Api.newRequestParams();
        params.put("pageNum", pageNo, new boolean[0]);
        params.put("cid", cid, new boolean[0]);

        com.lzy.okgo.model.HttpHeaders heads = new com.lzy.okgo.model.HttpHeaders();
        // Always set, even to an empty string when there is no stored token.
        heads.put("Authorization", authorization);

        // Issues a GET to the COLUMN2 endpoint; the cast below relies on serverGet returning a
        // GetRequest.
        com.lzy.okgo.request.BaseRequest request = Api.serverGet(params, Api.COLUMN2);
        request.headers(heads);

        ((com.lzy.okgo.request.GetRequest) request)
                .execute(new ProductListObserver(this, getLifecycleProvider()));
    }
}
