/*
 * Entry points for sending the user out of the app: a check for an installed package, opening a
 * page through the Kepler web-view service, handing a link to an installed app with a VIEW intent,
 * and Alibaba Baichuan login and page display. Result reporting for the Kepler path goes through
 * JdAuthToastCallback.
 */
package com.obrinex.fanliapp.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.widget.Toast;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.android.trade.page.AlibcPage;
import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.kepler.jd.login.KeplerApiManager;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;

public class ThirdPartyJumpUtil {
    /**
     * The uri argument is treated as a package name. NameNotFoundException and any
     * RuntimeException from the package manager both count as not installed.
     */
    public static boolean isAppInstalled(@NonNull Context context, String uri) {
        PackageManager pm = context.getPackageManager();
        try {
            pm.getPackageInfo(uri, 256);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        } catch (RuntimeException e2) {
            return false;
        }
    }

    public static void openJd(Activity activity, String url) {
        KeplerAttachParameter keplerAttachParameterBiz = new KeplerAttachParameter();
        JdAuthToastCallback authFailToastCallback = new JdAuthToastCallback(activity);
        // The attach parameter is left at its defaults, and status codes come back to
        // JdAuthToastCallback as toasts.
        KeplerApiManager.getWebViewService().openAppWebViewPage(activity, url, keplerAttachParameterBiz, authFailToastCallback);
    }

    public static void openPinduoduo(String urlId, Activity activity) {
        if (isAppInstalled(activity, "com.xunmeng.pinduoduo")) {
            // Every occurrence of the web host text is replaced with the package name before the
            // VIEW intent is fired. If the package is missing, only a toast is shown and nothing
            // is started.
            String urls = urlId.replace("mobile.yangkeduo.com", "com.xunmeng.pinduoduo");
            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(urls)));
            return;
        }
        Toast.makeText(activity, "请先安装拼多多", Toast.LENGTH_SHORT).show();
    }

    public static void ensureLogin(AlibcLoginCallback callback) {
        // The login UI opens only when no session exists. When a session already exists, the
        // callback is never invoked.
        if (!AlibcLogin.getInstance().isLogin()) {
            AlibcLogin.getInstance().showLogin(callback);
        }
    }

    public static void openAlibcPage(Context context, String url) {
        // context must be an Activity, or the cast on the next line throws ClassCastException.
        AlibcShowParams alibcShowParams = new AlibcShowParams(OpenType.Native, false);
        // Both null arguments and a new EmptyTradeParams instance are passed unchanged to
        // AlibcTrade.show.
        AlibcTrade.show((Activity) context, new AlibcPage(url), alibcShowParams, null, null, new EmptyTradeParams());
    }
}
