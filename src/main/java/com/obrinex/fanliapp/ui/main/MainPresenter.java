/*
 * Fetches the start configuration from the server and stores the parsed result in the static
 * StartResult.startResult; MainActivity starts it from initData.
 */
package com.obrinex.fanliapp.ui.main;

import com.alibaba.fastjson.JSON;
import com.obrinex.fanliapp.api.Api;
import com.obrinex.fanliapp.api.ApiCallback;
import com.obrinex.fanliapp.base.BasePresenter;
import com.obrinex.fanliapp.result.StartResult;
import com.trello.rxlifecycle.LifecycleProvider;

public class MainPresenter extends BasePresenter<MainView> implements MainPresenterContract {

    public MainPresenter(LifecycleProvider lifecycle) {
        super(lifecycle);
    }


    /**
     * 获取配置
     */
    public void fetchStartResult() {
        Api.serverGet(Api.newRequestParams(), Api.START_CONFIG).execute(new ApiCallback<Object>(getLifecycleProvider()) {
            @Override
            public void onError(Throwable e) {
                // showError is only called while the view reference and its target still exist.
                if (getViewRef() != null && getViewRef().get() != null) {
                    getView().showError(e);
                }
            }

            @Override
            public void onResult(int code, String msg, Object data) {
                // Only object-shaped text is parsed; null, an array or any other text leaves the
                // previous startResult unchanged.
                if (data != null && data.toString().startsWith("{") && data.toString().endsWith("}")) {
                    StartResult.startResult = JSON.parseObject(data.toString(), StartResult.class);
                }
            }
        });
    }

}
