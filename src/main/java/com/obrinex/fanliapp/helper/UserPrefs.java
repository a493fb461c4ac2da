/*
 * Session and profile strings kept in one fixed preferences file, each behind a set/get pair under
 * a constant key, with an empty string as the default for a missing key. clearAll empties the
 * whole file, including the user id that UserHistoryStore uses to pick its per-user file. That
 * per-user file is not touched here.
 */
package com.obrinex.fanliapp.helper;

import android.content.Context;
import android.content.SharedPreferences;

public final class UserPrefs {
    private static SharedPreferences getPrefs(Context context) {
        // The file name is fixed, unlike in AppFlagPrefs and UserHistoryStore, so these values are
        // shared across whoever logs in.
        return context.getSharedPreferences("USERDATA", 0);
    }

    private static String getString2(Context context, String key, String defValue) {
        return getPrefs(context).getString(key, defValue);
    }

    private static void putString2(Context context, String key, String val) {
        getPrefs(context).edit().putString(key, val).apply();
    }

    public static void clearAll(Context context) {
        // The disk write happens in the background, but the in-memory clear is immediate, so
        // getters called right after it return defaults.
        getPrefs(context).edit().clear().apply();
    }

    public static void setAuthorization(Context context, String tmp) {
        putString2(context, "Authorization", tmp);
    }

    public static String getAuthorization(Context context) {
        return getString2(context, "Authorization", "");
    }

    public static void setIsFlag(Context context, String tmp) {
        putString2(context, "IsFlag", tmp);
    }

    public static String getIsFlag(Context context) {
        return getString2(context, "IsFlag", "");
    }

    public static void setMyUserName(Context context, String tmp) {
        putString2(context, "MyUserName", tmp);
    }

    public static String getMyUserName(Context context) {
        return getString2(context, "MyUserName", "");
    }

    public static void setMyUserId(Context context, String tmp) {
        putString2(context, "MyUserId", tmp);
    }

    /**
     * UserHistoryStore treats an empty result here as not logged in.
     */
    public static String getMyUserId(Context context) {
        return getString2(context, "MyUserId", "");
    }

    public static void setTargetId(Context context, String tmp) {
        putString2(context, "targetId", tmp);
    }

    public static String getTargetId(Context context) {
        return getString2(context, "targetId", "");
    }

    public static void setUserData(Context context, String tmp) {
        putString2(context, "UserData", tmp);
    }

    public static String getUserData(Context context) {
        return getString2(context, "UserData", "");
    }

    /**
     * Nothing in this class reads this key back.
     */
    public static void setTotalMoneyResult(Context context, String tmp) {
        putString2(context, "TotalMoneyResult", tmp);
    }

    /**
     * The key spelling "commpanyAllResult" must stay as it is, or values saved earlier will no
     * longer be found.
     */
    public static void setCompanyAll(Context context, String tmp) {
        putString2(context, "commpanyAllResult", tmp);
    }

    public static String getCompanyAll(Context context) {
        return getString2(context, "commpanyAllResult", "");
    }
}
