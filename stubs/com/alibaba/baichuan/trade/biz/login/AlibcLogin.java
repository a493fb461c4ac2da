// Stand-in for Alibaba Baichuan trade SDK 3.1 (AlibcLogin): Taobao sign-in is a service that is not
// rebuilt. showLogin signs in a test account at once, named by the system properties "alibc.nick"
// (default "taobao_tester") and "alibc.avatar" (default ""), so the code after sign-in runs;
// logout clears it. Both answer onSuccess(0) on the main thread.
package com.alibaba.baichuan.trade.biz.login;

import android.os.Handler;
import android.os.Looper;

import com.ali.auth.third.core.model.Session;

public class AlibcLogin {
    public static final String NICK_PROPERTY = "alibc.nick";
    public static final String AVATAR_PROPERTY = "alibc.avatar";

    private static final AlibcLogin INSTANCE = new AlibcLogin();
    private Session session;

    public static AlibcLogin getInstance() {
        return INSTANCE;
    }

    public synchronized boolean isLogin() {
        return session != null;
    }

    /** The signed-in account, or an empty session (no nick, no avatar) when signed out. */
    public synchronized Session getSession() {
        return session != null ? session : new Session();
    }

    public void showLogin(final AlibcLoginCallback callback) {
        Session signedIn = new Session();
        signedIn.nick = System.getProperty(NICK_PROPERTY, "taobao_tester");
        signedIn.avatarUrl = System.getProperty(AVATAR_PROPERTY, "");
        synchronized (this) {
            session = signedIn;
        }
        answer(callback);
    }

    public void logout(final AlibcLoginCallback callback) {
        synchronized (this) {
            session = null;
        }
        answer(callback);
    }

    private static void answer(final AlibcLoginCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (callback != null) callback.onSuccess(0);
            }
        });
    }
}
