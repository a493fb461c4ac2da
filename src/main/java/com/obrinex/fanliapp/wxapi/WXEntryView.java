/*
 * Steps the request callbacks report to the WeChat entry screen: token loaded, user info loaded,
 * and the server's login result.
 */
package com.obrinex.fanliapp.wxapi;

import com.obrinex.fanliapp.base.MvpView;
import com.obrinex.fanliapp.bean.wx.WX2Bean;
import com.obrinex.fanliapp.bean.wx.WXUserBean;

import okhttp3.Response;

interface WXEntryView extends MvpView {
    void onAccessTokenLoaded(WX2Bean bean, okhttp3.Call headers, Response response);

    void onUserInfoLoaded(WXUserBean bean, okhttp3.Call headers, Response response);

    void onLoginResult(Object object);
}
