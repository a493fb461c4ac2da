package com.obrinex.fanliapp.wxapi;

import com.alibaba.fastjson.JSON;
import com.obrinex.fanliapp.bean.wx.WX2Bean;

import d.S;

class AccessTokenCallback extends b.g.a.c.c_2 {
    final WXEntryPresenter presenter;

    AccessTokenCallback(WXEntryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void a(String s, d.g_2 headers, S response) {
        WX2Bean bean = JSON.parseObject(JSON.toJSONString(JSON.parse(s)), WX2Bean.class);
        if (presenter.getViewRef() == null) return;
        if (presenter.getViewRef().get() == null) return;
        presenter.getView().onAccessTokenLoaded(bean, headers, response);
    }
}
