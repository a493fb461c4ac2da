/*
 * Shows a web page in a WebView under a toolbar, taking the title, page address, share image
 * address and share link from the launching Intent. initData reads those extras, sets up the
 * toolbar with a back button handled by BackClickListener, loads the page, configures the WebView
 * and attaches ShareWebViewClient and the inner ChromeClient. ShareWebViewClient reads bitmapUrl
 * and shareUrl from this activity, so they are package-visible fields. File uploads run as a round
 * trip: ChromeClient.onShowFileChooser stores the page's callback and starts a system picker with
 * request code 1, and onActivityResult hands the picked Uris back through that callback and then
 * clears it.
 */
package com.obrinex.fanliapp.ui.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.KeyEvent;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.obrinex.fanliapp.R;
import com.obrinex.fanliapp.base.BasePresenter;
import com.obrinex.fanliapp.base.BaseActivity;
import com.obrinex.fanliapp.view.ImmerseToolBar;

public class MerchantsInActivity extends BaseActivity {
    public ValueCallback<Uri> uploadMessage;
    /**
     * Holds the page's pending multi-file callback between onShowFileChooser and onActivityResult;
     * it is null when no chooser is waiting.
     */
    private ValueCallback<Uri[]> uploadMessageArray;

    public WebView webView;
    private String pageTitle,pageUrl;
    public ImmerseToolBar toolBar;

    /**
     * Read by ShareWebViewClient when the page asks to share.
     */
    String bitmapUrl;String shareUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_merchants_in;
    }

    @Override
    protected void initData() {
        // A missing extra comes back as null.
        pageTitle=getIntent().getStringExtra("title");
        pageUrl=getIntent().getStringExtra("url");
        bitmapUrl=getIntent().getStringExtra("bitmapUrl");
        shareUrl=getIntent().getStringExtra("shareUrl");
        toolBar=(ImmerseToolBar)findViewById(R.id.tool_bar);
        setupImmerseBar(toolBar);
        // reset() clears the bar before the title and back image are set, so nothing from an
        // earlier screen stays visible.
        actionBar.reset().setTitle(pageTitle).setLeftImage(R.mipmap.icon_back)
                .setLeftClickListener(new BackClickListener(this));
        //首先获取webView控件
        webView = (WebView) findViewById(R.id.web_view);
        //加载网址
        webView.loadUrl(pageUrl);

        WebSettings webSetting = webView.getSettings();
        webSetting.setJavaScriptEnabled(true);//允许使用js
        //允许访问文件
        webSetting.setAllowFileAccess(true);

        webView.getSettings().setDatabaseEnabled(true);//开启数据库
        webView.getSettings().setBlockNetworkImage(false);//解除图片阻塞
        /**webView生成JavaScript每个数据库，该网址设置指定数据库存储的路径。*/
        String appCachePath = getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();
        //指定webView数据库路径
        webSetting.setDatabasePath(appCachePath);
        webSetting.setDomStorageEnabled(true);//开启dom
        //允许获取地理位置
        webSetting.setGeolocationEnabled(true);
        webSetting.setSupportZoom(false);// 是否支持缩放
        webSetting.setBuiltInZoomControls(false);// 控制缩放的按钮
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//默认值为NARROW_COLUMNS
        webSetting.setDefaultFontSize(12);
        //调用webView内置的 WebViewClient 接口
       webView.setWebViewClient(new ShareWebViewClient(this));
        webView.setWebChromeClient(new ChromeClient());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        switch(requestCode) {
            case 1:
                // Returns early when neither callback is waiting, for example when a result for
                // request 1 arrives after the callback was already answered.
                if(uploadMessage == null && uploadMessageArray == null) {
                    return;
                }
                // result is null when the user cancelled or no Intent came back; it is only passed
                // to the single-Uri callback.
                Uri result = intent == null || resultCode != Activity.RESULT_OK ? null
                        : intent.getData();
                // The array callback takes priority, and handleFileChooserResult builds its own
                // Uri array from the Intent.
                if (uploadMessageArray != null) {
                    handleFileChooserResult(requestCode, resultCode, intent);
                } else if(uploadMessage != null) {
                    uploadMessage.onReceiveValue(result);
                    // Clearing the field after answering makes a repeated result hit the early
                    // return above.
                    uploadMessage = null;
                }
                break;

        }
    }
    /**
     * Consumes the hardware back key in both branches, the same way BackClickListener handles the
     * toolbar button; other keys return false here.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //这里监听返回键点击事件
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //是否可以返回到上级页面
            if (webView.canGoBack()) {
                //返回上级页面
                webView.goBack();
                //结束事件
                return true;
            } else {//否则结束当前Activity事件
                finish();
                return true;
            }
        }
        return false;
    }
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
    protected class ChromeClient extends WebChromeClient {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            // Each page title is passed to setTitle, so the shown title follows the loaded page.
            super.onReceivedTitle(view, title);
            //设置标题
            setTitle(title);
        }

        // Android >= 5.0执行这个方法
        @Override
        public boolean onShowFileChooser(
                WebView webView,
                ValueCallback<Uri[]> filePathCallback,
                WebChromeClient.FileChooserParams fileChooserParams) {

            // Stored so onActivityResult can answer it; returning true below tells the WebView
            // that the app will call this callback itself.
            uploadMessageArray = filePathCallback;

            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("*/*");

            // Request code 1 is the value that onActivityResult and handleFileChooserResult check
            // for.
            startActivityForResult(Intent.createChooser(intent, "File Browser"), 1);

            return true;
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent intent) {
        Uri[] results = null;
        // Ignores results for other requests, or when no array callback is waiting.
        if(requestCode != 1 || uploadMessageArray == null) {
            return;
        }
        if(resultCode == Activity.RESULT_OK && intent != null){
            String dataString = intent.getDataString();
            ClipData clipData = intent.getClipData();
            // Several picked files come back as ClipData items, one Uri per item; three picked
            // files give a three-element array.
            if (clipData != null) {
                results = new Uri[clipData.getItemCount()];
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    results[i] = item.getUri();
                }
            }
            // A data string replaces any ClipData array, so when both are present only that one
            // Uri is returned.
            if (dataString != null) {
                results = new Uri[]{Uri.parse(dataString)};
            }
        }
        // Past the guard the callback is always answered, with null when cancelled, and then
        // cleared so the next chooser can store a new one.
        uploadMessageArray.onReceiveValue(results);
        uploadMessageArray = null;
    }
}
