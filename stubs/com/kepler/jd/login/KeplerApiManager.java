// Stand-in for JD Kepler SDK (com.kepler.jd.login.KeplerApiManager): there is no JD app or Kepler
// service here. asyncInitSdk answers onSuccess; openAppWebViewPage opens the URL with an
// ACTION_VIEW intent and reports the outcome through OpenAppAction on the main thread.
package com.kepler.jd.login;

import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.kepler.jd.Listener.AsyncInitListener;
import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;

public class KeplerApiManager {
    private static final KeplerApiManager INSTANCE = new KeplerApiManager();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * The appKey and keySecret are ignored, and onSuccess is always posted; the Kepler SDK checks
     * them and can answer onFailure.
     */
    public static void asyncInitSdk(Application application, String appKey, String keySecret, final AsyncInitListener listener) {
        MAIN.post(new Runnable() {
            public void run() {
                listener.onSuccess();
            }
        });
    }

    public static KeplerApiManager getWebViewService() {
        return INSTANCE;
    }

    /**
     * The parameter is ignored here, and open never reports OpenAppAction_result_BlackUrl.
     */
    public void openAppWebViewPage(Context context, final String url, KeplerAttachParameter parameter, final OpenAppAction action) {
        final int status = open(context, url);
        MAIN.post(new Runnable() {
            public void run() {
                if (action != null) action.onStatus(status, url);
            }
        });
    }

    private static int open(Context context, String url) {
        Uri uri = url == null ? null : Uri.parse(url);
        if (uri == null || uri.getScheme() == null) return OpenAppAction.OpenAppAction_result_ErrorScheme;
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        if (network == null || !network.isConnected()) return OpenAppAction.OpenAppAction_result_NetError;
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            return OpenAppAction.OpenAppAction_result_APP;
        } catch (ActivityNotFoundException e) {
            return OpenAppAction.OpenAppAction_result_NoJDAPP;
        }
    }
}
