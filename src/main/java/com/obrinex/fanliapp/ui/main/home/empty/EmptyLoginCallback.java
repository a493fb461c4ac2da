/*
 * Receives the result of the SDK login that EmptyFragment starts when no SDK session exists. On
 * success it reads the session that now exists and opens the same web view proxy the fragment
 * opens directly. On failure it shows a toast and logs the code and the message.
 */
package com.obrinex.fanliapp.ui.main.home.empty;

import android.util.Log;
import android.widget.Toast;

import com.ali.auth.third.core.model.Session;
import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.obrinex.fanliapp.helper.UserPrefs;
import com.obrinex.fanliapp.ui.ActivityNavigator;

class EmptyLoginCallback implements AlibcLoginCallback {

    final EmptyFragment fragment;

    EmptyLoginCallback(EmptyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int code, String msg) {
        Toast.makeText(fragment.getActivity(), "授权失败 ",
                Toast.LENGTH_LONG).show();
        Log.e("tag", code + " code " + msg + "msg");
    }

    @Override
    public void onSuccess(int i) {
        // The session is read after login instead of being passed in, since onSuccess receives
        // only an int.
        Session session = AlibcLogin.getInstance().getSession();
        ActivityNavigator.startAliSdkWebViewProxy(fragment.getActivity(),
                UserPrefs.getAuthorization(fragment.getActivity()), session.nick, session.avatarUrl, "");
    }
}
