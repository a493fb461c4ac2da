/*
 * Drives TodayNewUpActivity, which shows three best sellers in a header with a ten-second
 * countdown, above a pager of new-goods tabs. The test blanks the first price, advances the main
 * looper's clock, and detects a reload by the price coming back. It does this first through the
 * countdown and then through the refresh button. It ends by tapping the first best seller.
 */
package com.obrinex.fanliapp.ui.main.mall.todayNewUp;

import static com.obrinex.fanliapp.ui.main.mall.MallTestSupport.nextStarted;
import static com.obrinex.fanliapp.ui.main.mall.MallTestSupport.rows;
import static com.obrinex.fanliapp.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.widget.RecyclerView;

import com.obrinex.fanliapp.AppHost;
import com.obrinex.fanliapp.R;
import com.obrinex.fanliapp.ui.main.detail.DetailActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.junit.Rule;
import org.junit.rules.TestRule;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TodayNewUpActivityTest {
    @Rule
    public final TestRule screens = AppHost.screens();

    @Test
    public void theBestSellersReloadEveryTenSecondsAndOnTapBesideTheNewGoodsTabs() {
        AppHost.server();
        TodayNewUpActivity activity = AppHost.launch(new Intent(RuntimeEnvironment.getApplication(), TodayNewUpActivity.class)
                .putExtra("title", "今日上新"));
        // Waits until both the header's third price and the pager are loaded, so the saved first
        // price is the value the server served.
        assertTrue(waitFor(() -> activity.todayPrice3.length() > 0 && activity.todayPager.getAdapter() != null));
        String best = activity.todayPrice1.getText().toString();

        Fragment page = ((FragmentPagerAdapter) activity.todayPager.getAdapter()).getItem(0);
        assertTrue(waitFor(() -> page.getView() != null
                && !rows((RecyclerView) page.getView().findViewById(R.id.today_fragment_recycler)).isEmpty()));

        // the countdown shows the seconds left, then reloads the header and starts again
        activity.todayPrice1.setText("");
        // After 5.5 s of the 10 s countdown, the label shows a single digit of seconds left. No
        // reload has happened yet, so the price is still blank.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5500));
        assertTrue(activity.todayTenRefresh.getText().toString().matches("[1-9]s后刷新"));
        assertEquals("", activity.todayPrice1.getText().toString());
        // Another 5 s passes the 10 s mark, so the countdown triggers the reload and waitFor sees
        // the price restored.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        assertTrue(waitFor(() -> best.equals(activity.todayPrice1.getText().toString())));

        // a tap reloads at once and restarts the countdown
        activity.todayPrice1.setText("");
        activity.findViewById(R.id.today_refresh).performClick();
        // The tap resets the label to 10 at once, while the reloaded price arrives asynchronously.
        assertEquals("10s后刷新", activity.todayTenRefresh.getText().toString());
        assertTrue(waitFor(() -> best.equals(activity.todayPrice1.getText().toString())));

        // todayLl1 is the layout of the first best seller.
        activity.todayLl1.performClick();
        assertEquals(DetailActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
