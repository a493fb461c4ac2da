/*
 * Presenter for the category screen: it issues the category request and leaves all response
 * handling to MoreClassifyCallback.
 */
package com.obrinex.fanliapp.ui.main.mall.more;

import com.lzy.okgo.model.HttpParams;

import com.obrinex.fanliapp.api.Api;
import com.obrinex.fanliapp.base.BasePresenter;
import com.trello.rxlifecycle.LifecycleProvider;

public class MorePresenterImpl extends BasePresenter<MoreView> implements MorePresenter {

    public MorePresenterImpl(LifecycleProvider provider) {
        super(provider);
    }

    /**
     * 超级获取
     */
    public void loadClassifies() {
        // Only the default parameters from newRequestParams are sent to the SUPER_CLASSIFY
        // endpoint.
        HttpParams params = Api.newRequestParams();
        // The callback gets the provider from getLifecycleProvider() for its ApiCallback superclass.
        Api.serverGet(params, Api.SUPER_CLASSIFY)
                .execute(new MoreClassifyCallback(this, getLifecycleProvider()));
    }
}
