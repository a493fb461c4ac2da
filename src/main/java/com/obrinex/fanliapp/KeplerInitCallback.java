/*
 * Receives the result of the Kepler SDK's asynchronous initialisation started in
 * MyApplication.onCreate and logs success or failure at error level under the Kepler tag.
 */
package com.obrinex.fanliapp;

import android.util.Log;

import com.kepler.jd.Listener.AsyncInitListener;

class KeplerInitCallback implements AsyncInitListener {
    final MyApplication application;

    KeplerInitCallback(MyApplication application) {
        this.application = application;
    }

    @Override
    public void onSuccess() {
        Log.e("Kepler", "Kepler asyncInitSdk onSuccess ");
    }

    @Override
    public void onFailure() {
        Log.e("Kepler", "Kepler asyncInitSdk 授权失败，请检查lib 工程资源引用；包名,签名证书是否和注册一致");
    }
}
