/*
 * Callbacks for opening the returned page URL and for reporting the auth outcome.
 */
package com.obrinex.fanliapp.ui.taobao;

import com.obrinex.fanliapp.base.MvpView;

interface AliSdkView extends MvpView {
    void showTradePage(String trim);
    void onAuthSuccess(String msg, Object data);
    void onAuthError(Throwable throwable);
}
