/*
 * Exercises the settings screen opened from the Myself tab, and the about, agreement and feedback
 * screens it leads to, under Robolectric. Before checking the rows, the first test seeds state for
 * them to reflect: a 2048-byte cache file, notifications turned off and the stored goods-popup
 * flag. Logout is checked for its effect on the IM client, the stored credentials and the Myself
 * tab's nickname. A signed-out launch is checked for hidden rows and a redirect to login.
 * openSettings and text are public because the Taobao proxy test calls them too.
 */
package com.obrinex.fanliapp.ui.main.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.text.format.Formatter;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import com.obrinex.fanliapp.AppHost;
import com.obrinex.fanliapp.R;
import com.obrinex.fanliapp.helper.UserHistoryStore;
import com.obrinex.fanliapp.helper.UserPrefs;
import com.obrinex.fanliapp.result.StartResult;
import com.obrinex.fanliapp.ui.login.LoginActivity;
import com.obrinex.fanliapp.ui.main.MainActivity;
import com.obrinex.fanliapp.ui.main.myself.MySelfFragment;
import com.obrinex.fanliapp.ui.main.myself.MyselfRows;
import com.obrinex.fanliapp.ui.main.myself.SignedIn;
import com.obrinex.fanliapp.ui.main.setting.about.AboutActivity;
import com.obrinex.fanliapp.ui.main.setting.feedback.FeedbackActivity;
import com.obrinex.fanliapp.ui.utils.MerchantsInActivity;

import io.rong.imlib.RongIMClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.stream.Stream;
import org.junit.Rule;
import org.junit.rules.TestRule;

/** The settings screen, opened from the Myself tab's settings icon, and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    @Rule
    public final TestRule screens = AppHost.screens();

    /** The Myself tab's settings icon (the action bar's right image), tapped. */
    public static SettingActivity openSettings(MainActivity main) {
        // Only an attached MySelfFragment gets its right action image tapped; other fragments in
        // the manager are skipped.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MySelfFragment) SignedIn.tap(f.getView().findViewById(R.id.action_right_image));
        }
        return (SettingActivity) AppHost.next();
    }

    public static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Computes the expected cache label independently: it sums the lengths of every regular file
     * under dir, recursively and skipping directories, and formats the total with
     * Formatter.formatFileSize so the rounding and units match the screen's.
     */
    private static String size(Context c, File dir) throws IOException {
        // Files.walk keeps directory handles open until its stream is closed, hence the
        // try-with-resources.
        try (Stream<java.nio.file.Path> files = Files.walk(dir.toPath())) {
            long bytes = files.map(java.nio.file.Path::toFile).filter(File::isFile).mapToLong(File::length).sum();
            return Formatter.formatFileSize(c, bytes);
        }
    }

    @Test
    public void theSettingsRowsDoWhatTheySay() throws IOException {
        MainActivity main = MyselfRows.start("13800000005");
        // The agreement check later compares against getYhxy, so the start data must have arrived
        // before settings open.
        assertTrue(AppHost.waitFor(() -> StartResult.startResult.getYhxy() != null));
        // Writes 2048 zero bytes into the cache so the size label is non-zero before cleaning.
        try (FileOutputStream out = new FileOutputStream(new File(main.getCacheDir(), "img"))) {
            out.write(new byte[2048]);
        }
        // Notifications are disabled at the system level, so the push switch must read unchecked.
        shadowOf(main.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        // Records the popup flag before the tap, so the toggle is checked whichever way it
        // started.
        boolean popup = UserHistoryStore.isGoodsPopupEnabled(main);
        SettingActivity s = openSettings(main);

        assertEquals("淘宝账号未授权", text(s, R.id.activity_setting_taobao_status));
        assertEquals("去授权", text(s, R.id.activity_setting_taobao_labal));
        assertFalse(((Switch) s.findViewById(R.id.activity_setting_jpush_swith)).isChecked());
        // Tapping the push row does not flip the switch; it opens the system notification settings
        // for this package.
        SignedIn.tap(s.findViewById(R.id.activity_setting_jpush));
        Intent system = shadowOf(s).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, system.getAction());
        assertEquals(s.getPackageName(), system.getStringExtra(Settings.EXTRA_APP_PACKAGE));

        SignedIn.tap(s.findViewById(R.id.activity_setting_popup));
        // The popup row inverts the stored flag: true becomes false and false becomes true.
        assertEquals(!popup, UserHistoryStore.isGoodsPopupEnabled(s));

        // The label must equal the recomputed size of the whole cache directory, which includes
        // the 2048-byte file plus anything else the app cached.
        assertEquals(size(s, s.getCacheDir()), text(s, R.id.activity_setting_cache));
        SignedIn.tap(s.findViewById(R.id.activity_setting_clean));
        // Cleaning leaves the cache directory with no entries at all, and the label is then
        // redrawn as 0 B.
        assertEquals(0, s.getCacheDir().list().length);
        assertEquals("0 B", text(s, R.id.activity_setting_cache));

        assertEquals("1.0", text(s, R.id.activity_setting_versionCode));
        SignedIn.tap(s.findViewById(R.id.activity_setting_version));
        // The version row opens the market details page for this package.
        assertEquals("market://details?id=" + s.getPackageName(), shadowOf(s).getNextStartedActivity().getDataString());

        SignedIn.tap(s.findViewById(R.id.activity_setting_agreement));
        MerchantsInActivity agreement = (MerchantsInActivity) AppHost.next();
        // The agreement screen loads exactly the URL from the start data.
        assertEquals(StartResult.startResult.getYhxy(), shadowOf(agreement.webView).getLastLoadedUrl());

        // seeded isShow is "1"
        SignedIn.tap(s.findViewById(R.id.activity_setting_about));
        // Each label on the about screen is compared with the fixed value in the test data.
        AboutActivity about = (AboutActivity) AppHost.next();
        assertEquals("1.0", text(about, R.id.activity_about_version));
        assertEquals("周一至周日 9:00-21:00", text(about, R.id.activity_about_time));
        assertEquals("400-123-4567", text(about, R.id.activity_about_tel));
        assertEquals("bd@fanli.example", text(about, R.id.activity_about_tel_complay));
    }

    @Test
    public void logOutSignsOutEverywhereAndCloses() {
        MainActivity main = MyselfRows.start("13800000005");
        // Connects the IM client first, so that logout has a session to end.
        RongIMClient.connect("im:10005", null);
        SettingActivity s = openSettings(main);
        SignedIn.tap(s.findViewById(R.id.activity_setting_logout));
        // Logout finishes settings, ends the IM session, empties the stored authorization and user
        // id, and resets the still-open main screen's nickname to the sign-in prompt.
        assertTrue(s.isFinishing());
        assertNull(RongIMClient.getInstance().getCurrentUserId());
        assertEquals("", UserPrefs.getAuthorization(s));
        assertEquals("", UserPrefs.getMyUserId(s));
        assertEquals("登录/注册", text(main, R.id.fragment_myself_nick));
    }

    @Test
    public void signedOutTheTaobaoRowAsksForLoginAndAboutHidesUnlessShown() {
        Context app = RuntimeEnvironment.getApplication();
        // Swaps in a fresh StartResult with isShow "0" only around the launch and then restores
        // the shared one for later tests; the screen must read the flag while it is created,
        // because the original is back before the visibility checks.
        StartResult started = StartResult.startResult;
        StartResult.startResult = new StartResult();
        StartResult.startResult.setIsShow("0");
        // Launched directly with no sign-in, so the logout row is hidden as well.
        SettingActivity s = AppHost.launch(new Intent(app, SettingActivity.class));
        StartResult.startResult = started;
        assertEquals(View.GONE, s.findViewById(R.id.activity_setting_about).getVisibility());
        assertEquals(View.GONE, s.findViewById(R.id.activity_setting_logout).getVisibility());
        SignedIn.tap(s.findViewById(R.id.activity_setting_taobao));
        // Signed out, the Taobao row starts LoginActivity instead of authorisation.
        assertEquals(LoginActivity.class.getName(), shadowOf(s).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void feedbackOpensWithItsFields() {
        FeedbackActivity f = AppHost.launch(new Intent(RuntimeEnvironment.getApplication(), FeedbackActivity.class));
        assertTrue(f.findViewById(R.id.activity_feedback_content).isShown());
        assertTrue(f.findViewById(R.id.activity_feedback_phone).isShown());
        SignedIn.tap(f.findViewById(R.id.activity_feedback_submit));
        // Submitting with nothing typed keeps the feedback screen open.
        assertFalse(f.isFinishing());
    }
}
