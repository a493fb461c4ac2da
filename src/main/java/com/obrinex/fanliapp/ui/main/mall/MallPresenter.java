/*
 * Presenter that starts the two mall network loads, each tied to the lifecycle provider given to
 * the constructor. Each load hands its response to a callback that reports back to the MallView
 * through this presenter's view reference.
 */
package com.obrinex.fanliapp.ui.main.mall;

import com.obrinex.fanliapp.api.Api;
import com.obrinex.fanliapp.base.BasePresenter;
import com.trello.rxlifecycle.LifecycleProvider;

import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;

public class MallPresenter extends BasePresenter<MallView> implements MallPresenterContract {


    public MallPresenter(LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
    }


    public void loadMobileConfig(String type) {

        HttpParams httpParams = Api.newRequestParams();
        HttpHeaders httpHeaders = new HttpHeaders();
        // The type argument is sent as the Authorization header value, not as a request parameter.
        httpHeaders.put("Authorization", type);
        com.lzy.okgo.request.BaseRequest request = Api.serverPost(httpParams, Api.HOME_CONFIG);
        // Headers are attached before execute, so they go out with this request.
        request.headers(httpHeaders);
        ((com.lzy.okgo.request.PostRequest) request).execute(new MobileConfigCallback(this, getLifecycleProvider()));
    }


    public void loadBannerPics(int location) {
        HttpParams httpParams = Api.newRequestParams();
        // location is sent as the "type" parameter. BannerPicsCallback shows the result only when
        // the response is array-shaped.
        httpParams.put("type", location,new boolean[]{});
        Api.serverGet(httpParams, Api.BANNER).execute(new BannerPicsCallback(this, getLifecycleProvider()));
    }

}
