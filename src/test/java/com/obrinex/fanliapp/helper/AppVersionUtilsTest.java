/*
 * Checks that AppFlagPrefs ties its guide flag to the installed version: after resetOneFlag the
 * flag reads false, and once the package record carries a changed versionName it reads true again
 * without any reset.
 */
package com.obrinex.fanliapp.helper;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AppVersionUtilsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void guideFlagsReadTrueAgainAfterAnUpdate() throws Exception {
        AppFlagPrefs.resetOneFlag(context);
        assertFalse(AppFlagPrefs.isOneFlag(context));

        PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        // Appending ".1" turns, say, "1.0" into "1.0.1", so the name surely differs from the one
        // stored at reset.
        info.versionName = info.versionName + ".1";
        shadowOf(context.getPackageManager()).installPackage(info);

        assertTrue(AppFlagPrefs.isOneFlag(context));
    }
}
