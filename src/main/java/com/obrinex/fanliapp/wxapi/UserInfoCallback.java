/*
 * Maps the user-info response from WXEntryPresenter.requestUserInfo to WXUserBean and passes it on
 * to the view's onUserInfoLoaded.
 */
package com.obrinex.fanliapp.wxapi;

import com.alibaba.fastjson.JSON;
import com.obrinex.fanliapp.bean.wx.WXUserBean;

import okhttp3.Response;

class UserInfoCallback extends com.lzy.okgo.callback.StringCallback {
    final WXEntryPresenter presenter;

    UserInfoCallback(WXEntryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String s, okhttp3.Call headers, Response response) {
        WXUserBean bean = JSON.parseObject(JSON.toJSONString(JSON.parse(s)), WXUserBean.class);
        // Returns silently when the view is gone, which ends the login chain without a further
        // request.
        if (presenter.getViewRef() == null) return;
        if (presenter.getViewRef().get() == null) return;
        presenter.getView().onUserInfoLoaded(bean, headers, response);
    }

}
