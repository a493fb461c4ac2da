/*
 * Checks that the push receiver and service are declared in the manifest by looking them up in the
 * package manager, which throws NameNotFoundException for an undeclared component. The receiver is
 * then handed a notification-opened intent directly and must start StartActivity, and the created
 * service must return null from onBind.
 */
package com.obrinex.fanliapp.jpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.obrinex.fanliapp.ui.start.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.jpush.android.service.JPushMessageReceiver;

/** The push receiver and service are declared; an opened notification starts the app as the push SDK does. */
@RunWith(RobolectricTestRunner.class)
public class JPushComponentsTest {

    @Test
    public void anOpenedNotificationStartsTheAppAndTheServiceIsDeclared() throws PackageManager.NameNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        PackageManager pm = app.getPackageManager();
        // Return values are discarded; the check is that neither lookup throws.
        pm.getReceiverInfo(new ComponentName(app, MyJpushMessageReceiver.class), 0);
        pm.getServiceInfo(new ComponentName(app, MyJCommonService.class), 0);

        // onReceive is called directly, so no broadcast routing is involved, only the receiver's
        // own handling of the opened action.
        new MyJpushMessageReceiver().onReceive(app, new Intent(JPushMessageReceiver.ACTION_NOTIFICATION_OPENED)
                .putExtra("title", "返利到账").putExtra("content", "您有一笔返利到账"));
        assertEquals(StartActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // create() runs the service's onCreate before onBind is asked.
        assertNull(Robolectric.buildService(MyJCommonService.class).create().get().onBind(new Intent()));
    }
}
