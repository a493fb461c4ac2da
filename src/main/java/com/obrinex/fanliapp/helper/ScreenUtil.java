/*
 * Caches display metrics in static fields so other code can read sizes and convert dp to pixels
 * without a Context. init must run first: until then every field is zero, and dp2px(float) returns
 * 0 for any small dp. The status-bar height is worked out lazily and cached once it is found.
 */
package com.obrinex.fanliapp.helper;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;

import java.lang.reflect.Field;

public class ScreenUtil {
    public static float density;
    public static int densityDpi;
    public static int screenHeight;
    public static int screenMin;
    public static int screenWidth;
    public static float scaledDensity;
    public static int statusBarHeight;
    public static float xdpi;
    public static float ydpi;

    /**
     * A null Context leaves every field as it was.
     */
    public static void init(Context ctx) {
        if (ctx == null) {
            return;
        }
        DisplayMetrics dm = ctx.getApplicationContext().getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        int i = screenWidth;
        screenHeight = dm.heightPixels;
        // screenMin is the shorter side. For example, a 1080x1920 display gives 1080.
        screenMin = i > screenHeight ? screenHeight : i;
        density = dm.density;
        scaledDensity = dm.scaledDensity;
        xdpi = dm.xdpi;
        ydpi = dm.ydpi;
        densityDpi = dm.densityDpi;
        Log.d("Demo.ScreenUtil", "screenWidth=" + screenWidth + " screenHeight=" + screenHeight + " density=" + density);
    }

    public static int dp2px(float dp) {
        // Adds 0.5 before truncating so that positive results round to the nearest pixel. For
        // example, density 2.75 with 10dp gives 27.5 + 0.5 = 28.
        return (int) ((density * dp) + 0.5f);
    }

    /**
     * Uses the same rounding but reads density from the given Context, so it works before init has
     * run.
     */
    public static int dp2px(Context ctx, float dp) {
        return (int) ((ctx.getResources().getDisplayMetrics().density * dp) + 0.5f);
    }

    public static int getScreenWidth() {
        return screenWidth;
    }

    public static int getStatusBarHeight(Context ctx) {
        // Reads the internal dimen resource id through reflection, only while no height is cached
        // yet. Any exception is printed and leaves the value at 0.
        if (statusBarHeight == 0) {
            try {
                Class<?> c = Class.forName("com.android.internal.R$dimen");
                Object obj = c.newInstance();
                Field field = c.getField("status_bar_height");
                int resId = (Integer) field.get(obj);
                statusBarHeight = ctx.getResources().getDimensionPixelSize(resId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The 25dp fallback uses the cached density. Before init it yields 0, so the reflection
        // lookup is tried again on the next call.
        if (statusBarHeight == 0) {
            statusBarHeight = dp2px(25.0f);
        }
        return statusBarHeight;
    }
}
