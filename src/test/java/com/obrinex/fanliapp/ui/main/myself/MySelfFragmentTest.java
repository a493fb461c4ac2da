/*
 * Tests the Myself tab of MainActivity. Signed out, it shows placeholders and every tap or pull
 * goes to LoginActivity. Signed in, it shows the user's name and id and the totals from
 * /mobile/user/getTotalMoney. The eye icon toggles the amounts and a flag stored in UserPrefs, and
 * a pull stores the user data as the server now returns it. Users are signed in with SignedIn.as,
 * and totals are fetched straight from the server to compare with the screen.
 */
package com.obrinex.fanliapp.ui.main.myself;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obrinex.fanliapp.AppHost;
import com.obrinex.fanliapp.R;
import com.obrinex.fanliapp.bean.UserData;
import com.obrinex.fanliapp.helper.UserPrefs;
import com.obrinex.fanliapp.ui.login.LoginActivity;
import com.obrinex.fanliapp.ui.main.MainActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.FormBody;
import org.junit.Rule;
import org.junit.rules.TestRule;

/** The Myself tab of MainActivity against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MySelfFragmentTest {
    @Rule
    public final TestRule screens = AppHost.screens();
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Gets the server, launches MainActivity and taps the Myself item of the bottom bar. A user
     * stored beforehand with SignedIn.as is already signed in at launch.
     */
    private MainActivity openMyselfTab() {
        AppHost.server();
        MainActivity main = AppHost.launch(new Intent(app, MainActivity.class));
        SignedIn.tap(main.findViewById(R.id.bottom_bar_myself));
        return main;
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    /**
     * Posts an empty form with the user's token and returns the data object, which holds the
     * values the tab should show.
     */
    private static JSONObject totals(UserData user) {
        return SignedIn.post("/mobile/user/getTotalMoney", new FormBody.Builder().build(), user.getAppToken()).getJSONObject("data");
    }

    /**
     * Each call removes one started intent from the application shadow's queue and returns null
     * once the queue is empty.
     */
    private Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void signedOutEveryTapLogsInThenTheLoginShowsProfileAndTotals() {
        MainActivity main = openMyselfTab();
        assertEquals("登录/注册", text(main, R.id.fragment_myself_nick));
        assertEquals("——", text(main, R.id.fragment_myself_balance));
        // Draining the queue first makes each later nextStarted() return the intent of exactly one
        // tap.
        while (nextStarted() != null) {
            // screens asked for before the taps are not theirs
        }
        // Three different rows each lead to the login screen while signed out.
        for (int id : new int[]{R.id.fragment_myself_overview, R.id.personal_center_icon_show_hidden, R.id.fragment_myself_myorders}) {
            SignedIn.tap(main.findViewById(id));
            assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        }
        SignedIn.pull((SwipeRefreshLayout) main.findViewById(R.id.fragment_myself_refresh));
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());

        // the login screen stores the user and posts it
        UserData user = SignedIn.as(app, "13800000005");
        // SignedIn.as has stored the user, and posting the user on EventBus does the login
        // screen's part, which makes the tab load the profile and totals.
        EventBus.getDefault().post(user);
        JSONObject totals = totals(user);
        // The totals arrive asynchronously, so the balance is awaited before the other fields are
        // compared.
        assertTrue(AppHost.waitFor(() -> totals.getString("balance").equals(text(main, R.id.fragment_myself_balance))));
        assertEquals(user.getUserName(), text(main, R.id.fragment_myself_nick));
        assertEquals("用户ID：" + user.getUserId(), text(main, R.id.fragment_myself_id));
        assertEquals(totals.getString("estimateYesterday"), text(main, R.id.fragment_myself_yesterday));
        assertEquals(totals.getString("settlementAll"), text(main, R.id.fragment_myself_all));
        // The served balance is also written into the user data kept in UserPrefs.
        assertEquals(totals.getString("balance"), JSON.parseObject(UserPrefs.getUserData(app), UserData.class).getBalance());
    }

    @Test
    public void theEyeHidesAndShowsTheAmounts() {
        UserData user = SignedIn.as(app, "13800000005");
        MainActivity main = openMyselfTab();
        String balance = totals(user).getString("balance");
        assertTrue(AppHost.waitFor(() -> balance.equals(text(main, R.id.fragment_myself_balance))));

        // One tap hides all three amounts as "——" and stores "isFlag"; a second tap shows them
        // again and stores "noIsFlag".
        SignedIn.tap(main.findViewById(R.id.personal_center_icon_show_hidden));
        assertTrue(AppHost.waitFor(() -> "——".equals(text(main, R.id.fragment_myself_all))));
        assertEquals("isFlag", UserPrefs.getIsFlag(app));
        assertEquals("——", text(main, R.id.fragment_myself_balance));
        assertEquals("——", text(main, R.id.fragment_myself_yesterday));
        assertEquals("——", text(main, R.id.fragment_myself_all));

        SignedIn.tap(main.findViewById(R.id.personal_center_icon_show_hidden));
        assertTrue(AppHost.waitFor(() -> balance.equals(text(main, R.id.fragment_myself_balance))));
        assertEquals("noIsFlag", UserPrefs.getIsFlag(app));
    }

    @Test
    public void pullToRefreshStoresTheUserAsTheServerNowHasIt() {
        UserData user = SignedIn.as(app, "13800000005");
        MainActivity main = openMyselfTab();
        // the Alipay account is set on another device meanwhile
        SignedIn.post("/mobile/user/addAlipayAccount", new FormBody.Builder().add("account", "zhoum@example.com")
                .add("name", "周明").add("phone", "13800000005").build(), user.getAppToken());

        // The pull fetches the user again, so UserPrefs now holds the account added above, while
        // the stored token and the shown name stay the same.
        SignedIn.pull((SwipeRefreshLayout) main.findViewById(R.id.fragment_myself_refresh));
        assertTrue(AppHost.waitFor(() -> UserPrefs.getUserData(app).contains("zhoum@example.com")));
        assertEquals(user.getAppToken(), UserPrefs.getAuthorization(app));
        assertEquals(user.getUserName(), text(main, R.id.fragment_myself_nick));
    }

}
