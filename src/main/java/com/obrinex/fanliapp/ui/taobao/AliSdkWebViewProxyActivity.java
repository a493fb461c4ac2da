/*
 * Hosts the Taobao account-linking flow in a WebView built in code. initData saves the nick and
 * avatar from the intent into the local user data, asks the server to bind them and requests a
 * page URL. When that reply reaches showTradePage, the URL is loaded and handed to AlibcTrade
 * together with the same WebView. handleAuthCallback turns a redirect URL into an auth-code
 * exchange. onAuthSuccess then marks the user as authorized, posts an EventTaobao and may open the
 * coupon page before closing; each error path shows a toast and closes.
 */
package com.obrinex.fanliapp.ui.taobao;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.ali.auth.third.ui.context.CallbackContext;
import com.alibaba.baichuan.android.trade.AlibcMiniTradeSDK;
import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.android.trade.page.AlibcPage;
import com.alibaba.fastjson.JSON;
import com.obrinex.fanliapp.base.BaseActivity;
import com.obrinex.fanliapp.bean.UserData;
import com.obrinex.fanliapp.event.EventTaobao;
import com.obrinex.fanliapp.helper.TextUtil;
import com.obrinex.fanliapp.helper.ThirdPartyJumpUtil;
import com.obrinex.fanliapp.helper.TradeResultCallback;
import com.obrinex.fanliapp.helper.UserPrefs;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

public class AliSdkWebViewProxyActivity extends BaseActivity<AliSdkView, AliSdkPresenterImpl> implements AliSdkView {
    /**
     * Extra trade parameters for AlibcTrade.show; initTradeParams fills them, and initData runs it
     * before any request is sent.
     */
    private Map<String, String> extraParams = new HashMap<>();
    private UserData userData;
    private String nick;
    private WebView webView;
    private String avatarUrl;
    private String authorization;
    /**
     * Optional URL opened after a successful auth; a null or empty value skips that step.
     */
    private String couponUrl;

    private void initTradeParams() {
        // 设置第三方的ISV Code
        extraParams.put("isv_code", "appisvcode");

        // 设置自定义参数
        extraParams.put("alibaba", "阿里巴巴");
    }

    @SuppressLint("JavascriptInterface")
    private void initView() {
        LinearLayout webParent = new LinearLayout(this, null);

        webView = new WebView(this);// 新建WebView
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setUseWideViewPort(true);
        // Exposes JsBridge to page scripts under the name java_obj.
        webView.addJavascriptInterface(new JsBridge(), "java_obj");// 增加js回调方法
        // 避免缓存
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        // 设置webView的大小和位置
        webParent.addView(webView, layoutParam);

        setContentView(webParent);
    }

    @Override
    public void showTradePage(String url) {
        AlibcShowParams showParams = new AlibcShowParams(OpenType.H5, false);

        // The WebView loads the URL itself and is also passed to AlibcTrade.show. initData creates
        // it before sending the request whose reply leads here.
        webView.loadUrl(url);

        AlibcTrade.show(AliSdkWebViewProxyActivity.this, webView, new AliSdkWebViewClient(AliSdkWebViewProxyActivity.this), null, new AlibcPage(url), showParams, null, extraParams,
                new TradeResultCallback());
    }



    @Override
    protected void initData() {
        authorization = getIntent().getStringExtra("Authorization");
        nick = getIntent().getStringExtra("nick");
        avatarUrl = getIntent().getStringExtra("avatarUrl");
        couponUrl = getIntent().getStringExtra("couponUrl");
        initView();
        initTradeParams();

        // The local user data takes the intent's nick and avatar before the bind request is sent,
        // and SilentCallback ignores the reply, so the stored values stay whatever the server
        // answers.
        userData = JSON.parseObject(UserPrefs.getUserData(this), UserData.class);
        userData.setTaobaoUserName2(nick);
        userData.setTaobaoUserIcon(avatarUrl);
        UserPrefs.setUserData(this,JSON.toJSONString(userData));
        getPresenter().bindTaobaoAccount(authorization,nick,avatarUrl);

        // This call uses the stored authorization, not the one from the intent; the string it
        // returns is treated as the URL to load.
        getPresenter().requestUserInfo(UserPrefs.getAuthorization(this));

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        CallbackContext.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected int getLayoutId() {
        // Returns 0 because initView sets the content view in code.
        return 0;
    }

    @Override
    public void onBackPressed() {
        // Back walks the WebView history first and clears its cache, disk files included, at each
        // step; the screen closes only when no history is left.
        if (webView.canGoBack()) {
            webView.goBack();
            webView.clearCache(true);
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        AlibcMiniTradeSDK.destory();
        super.onDestroy();
    }

    final class JsBridge {
        @JavascriptInterface
        public void getSource(final String html) {

        }
    }
    void handleAuthCallback(String result) {
        Uri parse = null;
        // 把#后的片段当作查询参数来解析
        parse = Uri.parse(result.replace("#", "?"));

        String accessToken = parse.getQueryParameter("access_token");
        String openId = parse.getQueryParameter("taobao_open_uid");
        String userId = parse.getQueryParameter("taobao_user_id");
        String fansId = parse.getQueryParameter("state");
        // If any of the four values is missing, nothing is sent, and neither the success nor the
        // error callback follows.
        if (accessToken!=null&&openId!=null&&userId!=null&&fansId!=null)
        {
            getPresenter().exchangeAuthCode(accessToken,openId,userId,fansId);
        }

    }



    @Override
    protected AliSdkPresenterImpl createPresenter() {
        return new AliSdkPresenterImpl(this);
    }
    @SuppressLint("WrongConstant")
    @Override
    public void onAuthSuccess(String msg, Object data) {
        Toast.makeText(this,msg,20).show();
        userData = JSON.parseObject(UserPrefs.getUserData(this), UserData.class);
        userData.setUserTaobaoAuthorization("2");
        UserPrefs.setUserData(this,JSON.toJSONString(userData));
        // Posted on the default EventBus only after the updated user data has been written to
        // UserPrefs.
        EventBus.getDefault().post(new EventTaobao());
        // Opens the coupon page only when the intent supplied a coupon URL; the screen closes
        // either way.
        if (!TextUtil.isEmpty(couponUrl)&&"2".equals(userData.getUserTaobaoAuthorization()))
        {
            ThirdPartyJumpUtil.openAlibcPage(this,couponUrl);
        }
        finish();
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onAuthError(Throwable throwable) {
        Toast.makeText(this,throwable.getMessage(),20).show();
        finish();
    }

    @Override
    public void showError(Throwable throwable) {
        Toast.makeText(this,throwable.getMessage(),Toast.LENGTH_SHORT).show();
        finish();
    }
}
