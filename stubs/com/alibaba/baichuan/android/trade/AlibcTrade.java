// Stand-in for Alibaba Baichuan trade SDK 3.1 (AlibcTrade): opens a trade page. There is no Taobao
// app here: the page is loaded into the WebView it is given, or else opened with an ACTION_VIEW
// intent. The callback hears onTradeSuccess once the page is opened, or onFailure (the return
// value is 0 on success, -1 on failure).
package com.alibaba.baichuan.android.trade;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.AlibcTaokeParams;
import com.alibaba.baichuan.android.trade.page.AlibcBasePage;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;

import java.util.Map;

public class AlibcTrade {
    public static final int ERROR_NO_PAGE = 1001;
    public static final int ERROR_CANNOT_OPEN = 1002;

    public static int show(Activity activity, AlibcBasePage page, AlibcShowParams showParams, AlibcTaokeParams taokeParams,
                           Map<String, String> exParams, AlibcTradeCallback callback) {
        String url = page == null ? null : page.getUrl();
        if (url == null || url.length() == 0) return fail(callback, ERROR_NO_PAGE, "no page url");
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            return fail(callback, ERROR_CANNOT_OPEN, "nothing can open " + url);
        }
        if (callback != null) callback.onTradeSuccess(new AlibcTradeResult(url));
        return 0;
    }

    public static int show(Activity activity, WebView webView, WebViewClient webViewClient, WebChromeClient webChromeClient,
                           AlibcBasePage page, AlibcShowParams showParams, AlibcTaokeParams taokeParams,
                           Map<String, String> exParams, AlibcTradeCallback callback) {
        String url = page == null ? null : page.getUrl();
        if (url == null || url.length() == 0) return fail(callback, ERROR_NO_PAGE, "no page url");
        if (webViewClient != null) webView.setWebViewClient(webViewClient);
        if (webChromeClient != null) webView.setWebChromeClient(webChromeClient);
        webView.loadUrl(url);
        if (callback != null) callback.onTradeSuccess(new AlibcTradeResult(url));
        return 0;
    }

    private static int fail(AlibcTradeCallback callback, int code, String msg) {
        if (callback != null) callback.onFailure(code, msg);
        return -1;
    }
}
