/*
 * Checks that each shortcut on the Mall tab opens the right screen. It launches MainActivity
 * against the test server, switches to the Mall tab, and waits until the home config has filled
 * the fourth column label. It then taps every view in a table and compares the started intent's
 * target class and, where a key is given, one string extra. Intents queued during startup are
 * drained first, so each nextStarted call returns only what the tap just made started.
 */
package com.obrinex.fanliapp.ui.main.mall;

import static com.obrinex.fanliapp.ui.main.mall.MallTestSupport.clearStarted;
import static com.obrinex.fanliapp.ui.main.mall.MallTestSupport.nextStarted;
import static com.obrinex.fanliapp.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.obrinex.fanliapp.AppHost;
import com.obrinex.fanliapp.R;
import com.obrinex.fanliapp.ui.main.MainActivity;
import com.obrinex.fanliapp.ui.main.mall.accordingSnapUp.AccordingSnapUpActivity;
import com.obrinex.fanliapp.ui.main.mall.goodsSearch.GoodsSearchActivity;
import com.obrinex.fanliapp.ui.main.mall.homeSearch.HomeSearchActivity;
import com.obrinex.fanliapp.ui.main.mall.more.MoreActivity;
import com.obrinex.fanliapp.ui.main.mall.nineNinePackageMail.NineNinePackageMailActivity;
import com.obrinex.fanliapp.ui.main.mall.outRushed.OutRushedActivity;
import com.obrinex.fanliapp.ui.main.mall.todayNewUp.TodayNewUpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.junit.Rule;
import org.junit.rules.TestRule;

@RunWith(RobolectricTestRunner.class)
public class MallShortcutsTest {
    /**
     * Rule from AppHost wrapped around every test in this class.
     */
    @Rule
    public final TestRule screens = AppHost.screens();

    @Test
    public void theMallTabsShortcutsAndSearchBarsOpenTheColumnAndSearchScreens() {
        // The screens load their data from the test server started here, so this must come before
        // the launch.
        AppHost.server();
        MainActivity main = AppHost.launch(MainActivity.class);
        main.findViewById(R.id.bottom_bar_mall).performClick();
        // Index 1 of the fragment list is taken to be the Mall fragment after the tab click; the
        // cast throws if another fragment is there.
        MallFragment mall = (MallFragment) main.getSupportFragmentManager().getFragments().get(1);
        // The fourth column's label is set from loaded data, so non-empty text shows the config is
        // bound before any tap; waitFor returns false on timeout and the assert fails.
        assertTrue(waitFor(() -> mall.columnsTv4.getText().length() > 0));
        // Drops intents started while the main screen opened, so the loop's first nextStarted sees
        // only the first tap's intent.
        clearStarted();

        // the seed's home config: columns of type 1..4 and daily picks of type 5..7, all homeType 1
        Object[][] expected = {
                {mall.mallColumnsLl1, TodayNewUpActivity.class, "title", "今日上新"},
                {mall.mallColumnsLl2, NineNinePackageMailActivity.class, "title", "9块9包邮"},
                {mall.mallColumnsLl3, OutRushedActivity.class, "title", "爆款热卖"},
                {mall.mallColumnsLl4, AccordingSnapUpActivity.class, "title", "限时抢购"},
                {mall.mallBrand, GoodsSearchActivity.class, "type", "brand_search"},
                {mall.mall30Caps, GoodsSearchActivity.class, "type", "caps_search"},
                {mall.mallBargain, GoodsSearchActivity.class, "type", "bargaind_search"},
                {mall.mallHistory, HomeSearchActivity.class, null, null},
                {mall.getView().findViewById(R.id.mall_ll_image), HomeSearchActivity.class, null, null},
                {mall.getView().findViewById(R.id.mall_ll_80_image), MoreActivity.class, null, null},
        };
        // Each row is view, expected activity class, extra key (null skips the extra check) and
        // expected extra value.
        for (Object[] row : expected) {
            // A hidden or zero-width view would still accept performClick but could not be tapped
            // by a user, so this is checked before clicking.
            assertTrue(row[1] + " can't be tapped", ((View) row[0]).isShown() && ((View) row[0]).getWidth() > 0);
            ((View) row[0]).performClick();
            Intent started = nextStarted();
            assertNotNull(((View) row[0]).getId() + " " + row[1], started);
            assertEquals(((Class<?>) row[1]).getName(), started.getComponent().getClassName());
            if (row[2] != null) {
                assertEquals(row[3], started.getStringExtra((String) row[2]));
            }
        }
    }
}
