/*
 * WebView client that LookAllTaoBaoH5 passes to AlibcTrade.show; its page-finished callback only
 * runs the default WebViewClient handling.
 */
package com.obrinex.fanliapp.ui.main.detail;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class PageFinishWebViewClient extends WebViewClient {
    final LookAllTaoBaoH5 activity;

    PageFinishWebViewClient(LookAllTaoBaoH5 lookAllTaoBaoH5) {
        super();
        activity = lookAllTaoBaoH5;
    }

    @Override
    public void onPageFinished(WebView paramWebView, String paramString) {
        super.onPageFinished(paramWebView, paramString);
    }
}
