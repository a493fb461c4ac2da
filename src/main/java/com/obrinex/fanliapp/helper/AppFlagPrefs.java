/*
 * Keeps three one-way boolean flags (One, Mall, Home) in a preferences file whose name comes from
 * AppVersionUtils.getPrefsName. Each flag reads true until its reset method stores false, and
 * nothing here sets it back to true. Each is/reset pair therefore only answers whether that reset
 * has happened yet.
 */
package com.obrinex.fanliapp.helper;

import android.content.Context;
import android.content.SharedPreferences;

public final class AppFlagPrefs {
    /**
     * The file name is looked up again on every call, so the flags follow whatever name
     * getPrefsName returns at that moment. Mode 0 is private mode.
     */
    private static SharedPreferences getPrefs(Context context) {
        String str = AppVersionUtils.getPrefsName(context);
        return context.getSharedPreferences(str, 0);
    }

    private static boolean getBoolean2(Context context, String key, boolean defValue) {
        return getPrefs(context).getBoolean(key, defValue);
    }

    /**
     * apply() writes to disk in the background, but the in-memory value changes at once. An
     * is...Flag call made right after a reset already sees false.
     */
    private static void putBoolean2(Context context, String key, boolean val) {
        getPrefs(context).edit().putBoolean(key, val).apply();
    }

    public static boolean isOneFlag(Context context) {
        return getBoolean2(context, "One", true);
    }

    public static void resetOneFlag(Context context) {
        putBoolean2(context, "One", false);
    }

    public static boolean isMallFlag(Context context) {
        return getBoolean2(context, "Mall", true);
    }

    public static void resetMallFlag(Context context) {
        putBoolean2(context, "Mall", false);
    }

    public static boolean isHomeFlag(Context context) {
        return getBoolean2(context, "Home", true);
    }

    public static void resetHomeFlag(Context c) {
        putBoolean2(c, "Home", false);
    }
}
