/*
 * Presenter for the classification screen: it sends the type to the HOME_CLASSIFY endpoint and
 * leaves response handling to NineNinePackageCallback.
 */
package com.obrinex.fanliapp.ui.main.mall.nineNinePackageMail;

import com.lzy.okgo.model.HttpParams;

import com.obrinex.fanliapp.api.Api;
import com.obrinex.fanliapp.base.BasePresenter;
import com.trello.rxlifecycle.LifecycleProvider;

public class NineNinePackagePresenterImpl extends BasePresenter<NineNinePackageView> implements NineNinePackagePresenter {

    public NineNinePackagePresenterImpl(LifecycleProvider provider) {
        super(provider);
    }

    /**
     * 加载9块9数据
     */
    public void loadPackages(int type) {
        HttpParams params = Api.newRequestParams();
        // The empty boolean array fills the varargs of put, so its optional flag is left unset.
        params.put("type", type, new boolean[0]);
        Api.serverGet(params, Api.HOME_CLASSIFY)
                .execute(new NineNinePackageCallback(this, getLifecycleProvider()));
    }

}
