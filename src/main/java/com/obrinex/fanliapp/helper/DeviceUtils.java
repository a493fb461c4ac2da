package com.obrinex.fanliapp.helper;

import android.provider.Settings;

import com.obrinex.fanliapp.MyApplication;

/**
 * The device id sent with a registration. It is the system's ANDROID_ID, read through the
 * application, so MyApplication must have been created.
 */
public class DeviceUtils {

    public static String getDeviceId() {
        return Settings.Secure.getString(MyApplication.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
