// Stand-in for JPush 3.x (cn.jpush.android.api.JPushInterface): there is no push service here.
// init and the debug switch are only recorded; setAlias records the alias and answers success
// (code 0, the alias) on the main thread.
package cn.jpush.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class JPushInterface {
    private static final String TAG = "JPush";
    private static boolean debugMode;
    private static boolean initialized;
    private static String alias;

    public static void init(Context context) {
        initialized = true;
        if (debugMode) Log.d(TAG, "init " + context.getPackageName());
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void setAlias(Context context, final String newAlias, final TagAliasCallback callback) {
        alias = newAlias;
        if (debugMode) Log.d(TAG, "alias " + newAlias + (initialized ? "" : " (before init)"));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (callback != null) callback.gotResult(0, newAlias, null);
            }
        });
    }

    /** The alias last set, or null. */
    public static String getAlias() {
        return alias;
    }
}
