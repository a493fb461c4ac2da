package com.obrinex.fanliapp.ui.main.mall.outRushed;

import com.obrinex.fanliapp.api.Api;
import com.obrinex.fanliapp.base.BasePresenter;
import com.lzy.okgo.model.HttpParams;
import com.trello.rxlifecycle.LifecycleProvider;

public class OutRushedPresenter extends BasePresenter<OutRushedView>
        implements OutRushedPresenterInterface {
    public OutRushedPresenter(LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
    }

    /**
     * pageNum is sent as the "type" parameter. The callback is tied to the lifecycle provider
     * returned by getLifecycleProvider().
     */
    public void loadClassifies(int pageNum) {
        HttpParams params = Api.newRequestParams();
        params.put("type",pageNum);
        Api.serverGet(params, Api.HOME_CLASSIFY)
                .execute(new ClassifiesCallback(this, getLifecycleProvider()));
    }
}
