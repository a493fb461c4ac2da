/*
 * Callback for the bind request that ignores both success and failure, so the status code, message
 * and data are all discarded.
 */
package com.obrinex.fanliapp.ui.taobao;

import com.obrinex.fanliapp.api.ApiCallback;
import com.trello.rxlifecycle.LifecycleProvider;

class SilentCallback extends ApiCallback<Object> {
    final AliSdkPresenterImpl presenter;

    SilentCallback(AliSdkPresenterImpl aliSdkPresenterImpl, LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
        presenter=aliSdkPresenterImpl;
    }

    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    public void onResult(int i, String s, Object data) {

    }
}
