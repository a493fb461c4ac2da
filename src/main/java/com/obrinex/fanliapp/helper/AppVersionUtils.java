package com.obrinex.fanliapp.helper;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The installed version of this app, and the preferences file name of AppFlagPrefs, which carries
 * the version so that the one-time guide flags read true again after an update.
 */
public class AppVersionUtils {

    /**
     * Returns "" when the package cannot be found.
     */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String getPrefsName(Context context) {
        return "AppFlag_" + getVersionName(context);
    }
}
