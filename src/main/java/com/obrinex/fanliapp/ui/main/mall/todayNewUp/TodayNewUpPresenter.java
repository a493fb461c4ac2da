/*
 * Starts the two GET requests for the screen, each with fresh request params from Api. The
 * responses go to ClassifiesCallback and SalesGoodsCallback, which receive this presenter and its
 * lifecycle provider.
 */
package com.obrinex.fanliapp.ui.main.mall.todayNewUp;

import com.obrinex.fanliapp.api.Api;
import com.obrinex.fanliapp.base.BasePresenter;
import com.trello.rxlifecycle.LifecycleProvider;

public class TodayNewUpPresenter
        extends BasePresenter<TodayNewUpView>
        implements TodayNewUpPresenterInterface {

    public TodayNewUpPresenter(LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
    }

    public void loadClassifies(int type) {
        com.lzy.okgo.model.HttpParams params = Api.newRequestParams();
        // The type value is sent as the "type" parameter, and the empty boolean array fills put's
        // trailing varargs parameter.
        params.put("type", type, new boolean[0]);
        Api.serverGet(params, Api.HOME_CLASSIFY)
                .execute(new ClassifiesCallback(this, this.getLifecycleProvider()));
    }

    public void loadSalesGoods() {
        com.lzy.okgo.model.HttpParams params = Api.newRequestParams();
        Api.serverGet(params, Api.SALES_GOODS_LIST2)
                .execute(new SalesGoodsCallback(this, this.getLifecycleProvider()));
    }
}
