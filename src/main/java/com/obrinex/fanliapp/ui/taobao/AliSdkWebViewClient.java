/*
 * WebView client for the trade page: each finished page load schedules a PageFinishedTask 2000 ms
 * later on a Handler of the calling thread, so several loads queue several tasks.
 */
package com.obrinex.fanliapp.ui.taobao;

import android.os.Handler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class AliSdkWebViewClient extends WebViewClient {
    final AliSdkWebViewProxyActivity activity;

    AliSdkWebViewClient(AliSdkWebViewProxyActivity aliSdkWebViewProxyActivity) {
        super();
        activity=aliSdkWebViewProxyActivity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        new Handler().postDelayed(new PageFinishedTask(this,view,url), 2000);
        super.onPageFinished(view, url);

    }
}
