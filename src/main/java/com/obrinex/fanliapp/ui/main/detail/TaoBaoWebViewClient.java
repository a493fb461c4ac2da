/*
 * WebView client set on the LookAllTaoBaoH5 web view; it returns the default WebViewClient answer
 * for URL loading, which lets the WebView load each requested link itself.
 */
package com.obrinex.fanliapp.ui.main.detail;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class TaoBaoWebViewClient extends WebViewClient {
    final LookAllTaoBaoH5 activity;

    TaoBaoWebViewClient(LookAllTaoBaoH5 lookAllTaoBaoH5) {
        super();
        activity = lookAllTaoBaoH5;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView paramWebView, WebResourceRequest paramWebResourceRequest) {
        return super.shouldOverrideUrlLoading(paramWebView, paramWebResourceRequest);
    }
}
