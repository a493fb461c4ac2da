/*
 * Covers app start-up under Robolectric. The test checks that the manifest's Application
 * initialises its SDKs and that the launcher intent opens StartActivity, which finishes and hands
 * off. A first start goes through a three-page guide to the tabbed main screen. Both ways out of
 * the guide, its last page's button and the back key, clear the first-start flag. After that, a
 * later launch skips the guide. start() performs the launch and returns the activity that
 * StartActivity started.
 */
package com.obrinex.fanliapp.ui.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;

import com.obrinex.fanliapp.AppHost;
import com.obrinex.fanliapp.MyApplication;
import com.obrinex.fanliapp.R;
import com.obrinex.fanliapp.helper.AppFlagPrefs;
import com.obrinex.fanliapp.ui.main.MainActivity;
import com.obrinex.fanliapp.ui.main.home.HomeFragment;
import com.obrinex.fanliapp.ui.main.mall.MallFragment;
import com.obrinex.fanliapp.ui.main.myself.MySelfFragment;
import com.obrinex.fanliapp.ui.start.guide.GuideActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.junit.Rule;
import org.junit.rules.TestRule;

/** The Application from the manifest, StartActivity as launched, and the guide. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {
    @Rule
    public final TestRule screens = AppHost.screens();
    private final Application app = RuntimeEnvironment.getApplication();

    private Activity start() {
        // Resolves the launcher activity through the package manager, so the test follows the
        // manifest instead of naming StartActivity.
        Activity start = AppHost.launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        assertTrue(start instanceof StartActivity);
        assertTrue(start.isFinishing());
        return AppHost.next();
    }

    @Test
    public void applicationInitialisesEverySdk() {
        // The wait's result is ignored; the call only gives queued start-up work a chance to run
        // before the logs are read.
        AppHost.waitFor(() -> true);
        assertSame(app, MyApplication.getInstance());
        assertTrue(MyApplication.wxApi != null);
        // Joins every log line as tag:message into one string, so each SDK's init message can be
        // searched for and the whole log is printed if an assertion fails.
        String log = ShadowLog.getLogs().stream().map(l -> l.tag + ":" + l.msg).reduce("", String::concat);
        assertTrue(log, log.contains("StatsAgent:init " + app.getPackageName() + " deviceType 1"));
        assertTrue(log, log.contains("session:session"));
        assertTrue(log, log.contains("Kepler:Kepler asyncInitSdk onSuccess"));
    }

    @Test
    public void firstStartShowsTheGuideWhoseLastButtonOpensTheTabsAndSecondStartGoesStraightThere() {
        AppHost.server();
        GuideActivity guide = (GuideActivity) start();
        ViewPager pager = guide.findViewById(R.id.activity_guide_pager);
        // Three guide pages, so index 2 is the last one.
        assertEquals(3, pager.getAdapter().getCount());
        pager.setCurrentItem(2);
        AppHost.waitFor(() -> true);
        // The last page's fragment is picked by its index argument, because a ViewPager keeps
        // neighbouring page fragments attached too.
        View button = guide.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getArguments().getInt("index") == 2).findFirst().get()
                .getView().findViewById(R.id.activity_guide_fragment_btn);
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();

        assertTrue(guide.isFinishing());
        assertFalse(AppFlagPrefs.isOneFlag(app));
        MainActivity main = (MainActivity) AppHost.next();
        // All three tab fragments are attached at once.
        assertEquals(3, main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeFragment || f instanceof MallFragment || f instanceof MySelfFragment).count());
        assertTrue(main.findViewById(R.id.main_bottombar).isShown());

        // The second launch goes from StartActivity straight to the main screen, and nothing
        // further is queued on the application.
        assertTrue(start() instanceof MainActivity);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void backOnTheGuideAlsoClearsTheFlagAndOpensMain() {
        AppHost.server();
        GuideActivity guide = (GuideActivity) start();
        // The back key is delivered straight to onKeyDown, not through view dispatch.
        guide.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(guide.isFinishing());
        assertFalse(AppFlagPrefs.isOneFlag(app));
        // The main screen's intent is read from the application's started-activity queue.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
