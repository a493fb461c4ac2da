package com.obrinex.fanliapp.wxapi;

import com.alibaba.fastjson.JSON;
import com.obrinex.fanliapp.bean.wx.WXUserBean;

import d.S;

class UserInfoCallback extends b.g.a.c.c_2 {
    final WXEntryPresenter presenter;

    UserInfoCallback(WXEntryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void a(String s, d.g_2 headers, S response) {
        WXUserBean bean = JSON.parseObject(JSON.toJSONString(JSON.parse(s)), WXUserBean.class);
        if (presenter.getViewRef() == null) return;
        if (presenter.getViewRef().get() == null) return;
        presenter.getView().onUserInfoLoaded(bean, headers, response);
    }

}
