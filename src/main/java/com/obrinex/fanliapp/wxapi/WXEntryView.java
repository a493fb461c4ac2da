package com.obrinex.fanliapp.wxapi;

import com.obrinex.fanliapp.base.MvpView;
import com.obrinex.fanliapp.bean.wx.WX2Bean;
import com.obrinex.fanliapp.bean.wx.WXUserBean;

import d.S;

interface WXEntryView extends MvpView {
    void onAccessTokenLoaded(WX2Bean bean, d.g_2 headers, S response);

    void onUserInfoLoaded(WXUserBean bean, d.g_2 headers, S response);

    void onLoginResult(Object object);
}
