package com.obrinex.fanliapp.ui.main.mall;

import com.obrinex.fanliapp.api.Api;
import com.obrinex.fanliapp.base.BasePresenter;
import com.trello.rxlifecycle.LifecycleProvider;

import b.g.a.g.HttpHeaders;
import b.g.a.g.HttpParams;

public class MallPresenter extends BasePresenter<MallView> implements MallPresenterContract {


    public MallPresenter(LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
    }


    /**
     * type is sent as the Authorization header, not as a request parameter. Results reach
     * MallView.showMobileConfig through MobileConfigCallback.
     */
    public void loadMobileConfig(String type) {

        HttpParams httpParams = Api.newRequestParams();
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.put("Authorization", type);
        b.g.a.h.d_2 request = Api.serverPost(httpParams, Api.HOME_CONFIG);
        request.a(httpHeaders);
        ((b.g.a.h.g_2) request).a(new MobileConfigCallback(this, onRefresh()));
    }


    /**
     * location goes out as the "type" parameter to Api.BANNER. Results reach showBannerPics
     * through BannerPicsCallback.
     */
    public void loadBannerPics(int location) {
        HttpParams httpParams = Api.newRequestParams();
        httpParams.put("type", location,new boolean[]{});
        Api.serverGet(httpParams, Api.BANNER).a(new BannerPicsCallback(this, onRefresh()));
    }

}
