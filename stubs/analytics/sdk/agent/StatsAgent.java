// Stand-in for the app's analytics SDK (analytics.sdk.agent.StatsAgent; the obfuscated init
// b.j.b.a_2.a(context, deviceType, pushSecret) is its init). There is no analytics service: the
// calls are only logged.
package analytics.sdk.agent;

import android.content.Context;
import android.util.Log;

public class StatsAgent {
    private static final String TAG = "StatsAgent";

    public static void init(Context context, int deviceType, String pushSecret) {
        Log.d(TAG, "init " + context.getPackageName() + " deviceType " + deviceType);
    }

    public static void onResume(Context context) {
        Log.d(TAG, "resume " + context.getClass().getSimpleName());
    }

    public static void onPause(Context context) {
        Log.d(TAG, "pause " + context.getClass().getSimpleName());
    }
}
