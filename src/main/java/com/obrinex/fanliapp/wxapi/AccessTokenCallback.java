/*
 * Maps the token response from WXEntryPresenter.requestAccessToken to WX2Bean and passes it on to
 * the view's onAccessTokenLoaded.
 */
package com.obrinex.fanliapp.wxapi;

import com.alibaba.fastjson.JSON;
import com.obrinex.fanliapp.bean.wx.WX2Bean;

import okhttp3.Response;

class AccessTokenCallback extends com.lzy.okgo.callback.StringCallback {
    final WXEntryPresenter presenter;

    AccessTokenCallback(WXEntryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String s, okhttp3.Call headers, Response response) {
        // Parsing runs before the view check, so a malformed body fails even when no view is
        // attached.
        WX2Bean bean = JSON.parseObject(JSON.toJSONString(JSON.parse(s)), WX2Bean.class);
        if (presenter.getViewRef() == null) return;
        if (presenter.getViewRef().get() == null) return;
        presenter.getView().onAccessTokenLoaded(bean, headers, response);
    }
}
