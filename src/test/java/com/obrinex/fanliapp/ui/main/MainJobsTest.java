/*
 * Launches the app from its launch intent with the guide flag reset, follows the started
 * activities to MainActivity and then checks the tabs, the start config, the guide overlays,
 * logout on a rejected token, the offline screen and analytics logging. A list of started
 * activities lets next() destroy the finished ones before taking the next screen, much as Android
 * would. Main-looper work is run explicitly with idle(), and network replies are awaited with
 * AppHost.waitFor. The static MainActivity.instance is cleared after each test so that no test
 * sees a previous test's activity.
 */
package com.obrinex.fanliapp.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;

import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.obrinex.fanliapp.AppHost;
import com.obrinex.fanliapp.R;
import com.obrinex.fanliapp.event.EventToMall;
import com.obrinex.fanliapp.helper.AppFlagPrefs;
import com.obrinex.fanliapp.helper.UserPrefs;
import com.obrinex.fanliapp.result.StartResult;
import com.obrinex.fanliapp.ui.NetworkConnectionActivity;
import com.obrinex.fanliapp.ui.main.home.ChatHost;
import com.obrinex.fanliapp.ui.login.LoginActivity;
import com.obrinex.fanliapp.ui.main.home.HomeFragment;
import com.obrinex.fanliapp.ui.main.mall.MallFragment;
import com.obrinex.fanliapp.ui.main.myself.MySelfFragment;

import io.rong.imlib.RongIMClient;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import androidx.test.platform.app.InstrumentationRegistry;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.junit.Rule;
import org.junit.rules.TestRule;

/** The main screen, reached from the launcher once the guide has been seen. */
@RunWith(RobolectricTestRunner.class)
public class MainJobsTest {
    @Rule
    public final TestRule screens = AppHost.screens();
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Every activity the test launched or took through next(); null entries are skipped when
     * destroying.
     */
    private final List<Activity> started = new ArrayList<>();

    /**
     * Starts the server, resets the guide flag and launches the launcher intent; the screen it
     * leads to must be MainActivity, and the cast fails if the launcher went elsewhere.
     */
    private MainActivity main() {
        AppHost.server();
        AppFlagPrefs.resetOneFlag(app);
        started.add(AppHost.launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())));
        return (MainActivity) next();
    }

    /** Launches the screen the app asked for; screens that finished are destroyed first, as Android does. */
    private Activity next() {
        for (Activity activity : started) {
            // A screen that called finish() gets onDestroy before the next screen is taken, so its
            // teardown work runs in the order a device would run it.
            if (activity != null && activity.isFinishing() && !activity.isDestroyed()) InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(activity);
        }
        Activity next = AppHost.next();
        started.add(next);
        return next;
    }

    /** Lets posted and delayed work on the main thread run. */
    private static void idle(long millis) {
        // idleFor advances the looper clock by millis and runs everything that falls due in that
        // span; 0 runs only work already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @After
    public void forgetMain() {
        // MainActivity.instance is static, so leaving it set would carry this test's activity into
        // the next test.
        MainActivity.instance = null;
    }

    /**
     * The visible tab is whichever of the three tab fragments is not hidden; get() throws if all
     * three are hidden.
     */
    private static Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeFragment || f instanceof MallFragment || f instanceof MySelfFragment)
                .filter(f -> !f.isHidden()).findFirst().get();
    }

    @Test
    public void tabsSwitchTheShownFragmentAndTheStartConfigIsFetched() {
        // A fresh StartResult is put in place so that the getYhxy wait below can pass only once
        // this launch's start config has arrived.
        StartResult.startResult = new StartResult();
        MainActivity main = main();
        assertTrue(shown(main) instanceof HomeFragment);
        main.findViewById(R.id.bottom_bar_myself).performClick();
        idle(0);
        assertTrue(shown(main) instanceof MySelfFragment);
        EventBus.getDefault().post(new EventToMall());
        // Gives the mall event 600 ms of looper time, enough for any delayed switch it posts,
        // before the shown fragment is checked.
        idle(600);
        assertTrue(shown(main) instanceof MallFragment);

        // The start config points at pages on the local server, so the expected URLs are built
        // from its port.
        String base = "http://127.0.0.1:" + AppHost.server().port();
        assertTrue(AppHost.waitFor(() -> StartResult.startResult.getYhxy() != null));
        assertEquals(base + "/page/yhxy", StartResult.startResult.getYhxy());
        assertEquals(base + "/page/yszc", StartResult.startResult.getYszc());
        assertEquals(base + "/page/flfwz", StartResult.startResult.getFlfwz());
        assertEquals(base + "/page/invite", StartResult.startResult.getInviteFriends());
        assertEquals("400-123-4567", StartResult.startResult.getHotline());
        assertEquals("1", StartResult.startResult.getIsShow());
    }

    @Test
    public void overlaysShowWhileTheirFlagIsSetAndTappingClearsIt() {
        // a signed-in user whose chat opens on Home: HomeFragment posts EventGuide(1)
        UserPrefs.setUserData(app, "{\"userId\":\"10001\",\"userName\":\"李梅\",\"userImgUrl\":\"\",\"rongclouytoken\":\"tok\",\"targetId\":\"kf1\"}");
        UserPrefs.setCompanyAll(app, "{\"kfNickName\":\"客服小美\",\"kfRyId\":\"kf1\"}");
        MainActivity main = main();
        View home = main.findViewById(R.id.activity_main_guide_home);
        View mall = main.findViewById(R.id.activity_main_guide_mall);
        // The home overlay appears only after the fragment posts its guide event, so it is awaited
        // rather than checked at once.
        assertTrue(AppHost.waitFor(() -> home.getVisibility() == View.VISIBLE));
        main.findViewById(R.id.activity_main_guide_home_skip).performClick();
        assertEquals(View.GONE, home.getVisibility());
        // Skipping clears the stored Home flag as well as hiding the overlay, so the overlay will
        // not come back.
        assertFalse(AppFlagPrefs.isHomeFlag(app));

        // MallFragment posts EventGuide(2) each time its tab shows, while the Mall flag is set
        main.findViewById(R.id.bottom_bar_mall).performClick();
        idle(300);
        assertEquals(View.VISIBLE, mall.getVisibility());
        mall.performClick();
        assertEquals(View.GONE, mall.getVisibility());
        assertFalse(AppFlagPrefs.isMallFlag(app));
        // Going to Home and back shows the Mall tab again; with the flag now cleared, the overlay
        // stays GONE.
        main.findViewById(R.id.bottom_bar_home).performClick();
        main.findViewById(R.id.bottom_bar_mall).performClick();
        idle(300);
        assertEquals(View.GONE, mall.getVisibility());
    }

    @Test
    public void aRejectedTokenLogsOutToTheLoginScreen() {
        // A token the server rejects, plus a stored user, and live Alibc and Rong sessions, so
        // that the logout can be seen to undo each one.
        UserPrefs.setAuthorization(app, "expired-token");
        UserPrefs.setUserData(app, "{\"userId\":\"10001\",\"userImgUrl\":\"\"}");
        UserPrefs.setMyUserId(app, "10001");
        AlibcLogin.getInstance().showLogin(null);
        RongIMClient.connect("tok", null);
        MainActivity main = main();

        // MySelf asks for the totals with the token; the stand-in answers 403
        assertTrue(AppHost.waitFor(() -> UserPrefs.getAuthorization(app).isEmpty()));
        // Logout clears the stored id, signs out of Alibc, disconnects the chat client and starts
        // LoginActivity.
        assertEquals("", UserPrefs.getMyUserId(app));
        assertFalse(AlibcLogin.getInstance().isLogin());
        assertEquals(RongIMClient.ConnectionStatusListener.ConnectionStatus.DISCONNECTED,
                RongIMClient.getInstance().getCurrentConnectionStatus());
        assertTrue(next() instanceof LoginActivity);
        main.findViewById(R.id.bottom_bar_myself).performClick();
        // After logout the MySelf tab shows the signed-out label in place of a user name.
        assertEquals("登录/注册", ((android.widget.TextView) main.findViewById(R.id.fragment_myself_nick)).getText().toString());
    }

    @Test
    public void offlineOpensABlockingScreenThatRefreshOrReconnectCloses() {
        MainActivity main = main();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // Clearing the active network and broadcasting CONNECTIVITY_ACTION is what the app reacts
        // to; idle(0) lets it start the offline screen.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle(0);
        NetworkConnectionActivity offline = (NetworkConnectionActivity) next();
        // onKeyDown returns true and the screen stays, so Back cannot leave it while offline.
        assertTrue(offline.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(offline.isFinishing());

        // refresh: still offline it stays; online it posts EventRefresh (MainActivity reloads) and closes
        View refresh = offline.findViewById(R.id.network_refresh);
        assertTrue(refresh.isShown() && ChatHost.withText(refresh, "刷新") != null);
        AppHost.tap(refresh);
        assertEquals("当前网络不可用", ShadowToast.getTextOfLatestToast());
        assertFalse(offline.isFinishing());
        // Restoring the saved network info makes the second refresh tap succeed.
        shadowOf(connectivity).setActiveNetworkInfo(online);
        AppHost.tap(refresh);
        assertEquals("重新加载数据", ShadowToast.getTextOfLatestToast());
        assertTrue(offline.isFinishing());

        // lost again, then the connection comes back by itself
        shadowOf(connectivity).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle(0);
        NetworkConnectionActivity again = (NetworkConnectionActivity) next();
        // A new CONNECTIVITY_ACTION broadcast with the network back closes the offline screen
        // without any tap.
        shadowOf(connectivity).setActiveNetworkInfo(online);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle(0);
        assertTrue(again.isFinishing());
    }

    @Test
    public void analyticsHearsEveryResumeAndPause() {
        MainActivity main = main();
        // Pausing by hand follows the resume done at launch; the StatsAgent messages are joined
        // with ';' so their order can be checked in one string.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
        String log = ShadowLog.getLogsForTag("StatsAgent").stream().map(l -> l.msg).reduce("", (a, b) -> a + b + ";");
        assertTrue(log, log.contains("resume MainActivity;pause MainActivity;"));
    }
}
