/*
 * Handles the outcome of an AlibcLogin login from the detail screen: failure shows a short toast,
 * success opens the in-app web proxy with the user's session data.
 */
package com.obrinex.fanliapp.ui.main.detail;

import android.widget.Toast;

import com.ali.auth.third.core.model.Session;
import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.obrinex.fanliapp.helper.TextUtil;
import com.obrinex.fanliapp.helper.UserPrefs;
import com.obrinex.fanliapp.ui.ActivityNavigator;

class DetailLoginCallback implements AlibcLoginCallback{

    final DetailActivity activity;



    DetailLoginCallback(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int code, String msg) {
        // The SDK's code and message are not shown; the user sees only the fixed text.
        Toast.makeText(activity, "授权失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(int i) {
        // The session is read from the AlibcLogin singleton after success; its nick and avatarUrl
        // go to the proxy with the app's own authorization.
        Session session = AlibcLogin.getInstance().getSession();
        // activity.itemDetail must already be loaded here; when TextUtil.isEmpty reports its
        // coupon URL empty, an empty string is passed.
        ActivityNavigator.startAliSdkWebViewProxy(activity,
                UserPrefs.getAuthorization(activity),
                session.nick,
                session.avatarUrl,
                TextUtil.isEmpty(activity.itemDetail.getCouponUrl()) ? "" : activity.itemDetail.getCouponUrl()
        );
    }
}
