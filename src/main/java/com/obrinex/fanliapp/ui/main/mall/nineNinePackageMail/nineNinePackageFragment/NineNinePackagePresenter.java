package com.obrinex.fanliapp.ui.main.mall.nineNinePackageMail.nineNinePackageFragment;

import com.obrinex.fanliapp.api.Api;
import com.obrinex.fanliapp.base.BasePresenter;
import com.trello.rxlifecycle.LifecycleProvider;

public class NineNinePackagePresenter extends BasePresenter<NineNinePackageView> implements NineNinePackagePresenterContract{


    public NineNinePackagePresenter(LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
    }

    /**
     * Fetches one page of category cid from Api.COLUMN2. pageNum and cid go as request parameters
     * and authorization as the Authorization header. ProductListObserver receives the result.
     */
    public void requestProducts(int pageNo, int cid, String authorization) {
        b.g.a.g.b_2 params = Api.newRequestParams();
        params.put("pageNum", pageNo, new boolean[0]);
        params.put("cid", cid, new boolean[0]);

        b.g.a.g.a_2 heads = new b.g.a.g.a_2();
        heads.put("Authorization", authorization);

        b.g.a.h.d_2 request = Api.serverGet(params, Api.COLUMN2);
        request.a(heads);

        ((b.g.a.h.e_2) request)
                .a(new ProductListObserver(this, onRefresh()));
    }
}
