/*
 * WebView client for the detail screen that keeps the platform's default URL-loading decision.
 */
package com.obrinex.fanliapp.ui.main.detail;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class DetailWebViewClient extends WebViewClient {

    final DetailActivity activity;

    DetailWebViewClient(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // The default returns false, so the WebView loads the URL itself.
        return super.shouldOverrideUrlLoading(view, request);
    }
}
