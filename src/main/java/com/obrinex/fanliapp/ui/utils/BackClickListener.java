/*
 * Handles a click on the toolbar's back image for MerchantsInActivity: steps the activity's
 * WebView back one page when it has history, otherwise closes the activity.
 */
package com.obrinex.fanliapp.ui.utils;

import android.view.View;

//返回事件
  class BackClickListener implements View.OnClickListener {
  final MerchantsInActivity activity;

  BackClickListener(MerchantsInActivity activity){
    this.activity=activity;
  }
    @Override
    public void onClick(View v) {
        if (activity.webView.canGoBack()) { //WebView可以后退时
            //转向上一个页面
            activity.webView.goBack();
        } else {
            activity.finish();
        }
    }
}
