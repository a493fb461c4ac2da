package com.obrinex.fanliapp.ui.taobao;

import android.webkit.WebView;

/**
 * Runs a while after a page has finished loading and hands its URL to the activity. Only the
 * authorization callback URL carries the four values handleAuthCallback needs; any other URL is
 * ignored there.
 */
class PageFinishedTask implements Runnable {
    final AliSdkWebViewClient client;
    final WebView view;
    final String url;

    PageFinishedTask(AliSdkWebViewClient client, WebView view, String url) {
        this.client = client;
        this.view = view;
        this.url = url;
    }

    @Override
    public void run() {
        client.activity.handleAuthCallback(url);
    }
}
