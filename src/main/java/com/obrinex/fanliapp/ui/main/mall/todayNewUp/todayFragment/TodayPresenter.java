package com.obrinex.fanliapp.ui.main.mall.todayNewUp.todayFragment;

import com.obrinex.fanliapp.api.Api;
import com.obrinex.fanliapp.base.BasePresenter;
import com.trello.rxlifecycle.LifecycleProvider;

public class TodayPresenter extends BasePresenter<TodayView> implements TodayPresenterContract {
    public TodayPresenter(LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
    }

    /**
     * column is sent as "cid". The token goes into the Authorization header even when it is empty.
     * The result is delivered through TodayObserver.
     */
    public void loadGoods(int pageNum, int column, String token) {
        b.g.a.g.b_2 params = Api.newRequestParams();
        params.put("pageNum", pageNum);
        params.put("cid", column);
        b.g.a.g.a_2 headers = new b.g.a.g.a_2();
        headers.put("Authorization", token);
        b.g.a.h.d_2 request = Api.serverGet(params, Api.COLUMN1);
        // 设置请求头后执行请求
        request.a(headers);
        ((b.g.a.h.e_2) request).a(new TodayObserver(TodayPresenter.this, getLifecycleProvider()));
    }
}
