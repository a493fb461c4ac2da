/*
 * Intercepts link navigation inside MerchantsInActivity's WebView: two agreed addresses open the
 * share panel or the invite share dialog, using the activity's bitmapUrl and shareUrl.
 */
package com.obrinex.fanliapp.ui.utils;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.obrinex.fanliapp.dialog.BottomDialogShare;

//分享接口
   class ShareWebViewClient extends WebViewClient {
  final MerchantsInActivity activity;

  ShareWebViewClient(MerchantsInActivity activity){
    this.activity=activity;
  }
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        //拦截约定的地址以弹出分享面板，其余地址不加载
        if( "http://www.toutiaoba.com/".equals(url)){
            BottomDialogShare.showSharePanel(activity,activity.bitmapUrl);
        }else  if( "http://www.baidu.com/".equals(url)){
            BottomDialogShare.showShareDialog(activity,activity.shareUrl,"邀请好友一起赚钱","邀请赚钱",activity.bitmapUrl);
        }
        // Returning true for every address means the WebView never follows a clicked link itself,
        // and other addresses are dropped.
        return true;
    }
}
