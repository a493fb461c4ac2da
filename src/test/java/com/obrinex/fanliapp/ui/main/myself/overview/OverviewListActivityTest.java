/*
 * Checks OverviewListActivity and the WithdrawalActivity it opens, comparing what the screens show
 * with what the account endpoint returns. openOverview keeps the main screen in a field and waits
 * for the total-assets header as a sign that the overview has loaded. nextStarted reads started
 * intents from the application's shadow. The withdrawal test walks through empty, over-balance,
 * clear, whole-balance and valid submissions, then checks that the overview and the Myself tab
 * reload the new totals.
 */
package com.obrinex.fanliapp.ui.main.myself.overview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obrinex.fanliapp.AppHost;
import com.obrinex.fanliapp.R;
import com.obrinex.fanliapp.bean.UserData;
import com.obrinex.fanliapp.helper.UserPrefs;
import com.obrinex.fanliapp.result.StartResult;
import com.obrinex.fanliapp.ui.main.MainActivity;
import com.obrinex.fanliapp.ui.main.home.cashaccount.eidt.EditCashAccountActivity;
import com.obrinex.fanliapp.ui.main.myself.MyselfRows;
import com.obrinex.fanliapp.ui.main.myself.SignedIn;
import com.obrinex.fanliapp.ui.main.myself.overview.billing.BillingListActivity;
import com.obrinex.fanliapp.ui.main.myself.overview.withdrawal.WithdrawalActivity;
import com.obrinex.fanliapp.ui.utils.MerchantsInActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

import okhttp3.FormBody;
import org.junit.Rule;
import org.junit.rules.TestRule;

/** The account overview and the withdrawal, opened from the Myself tab. */
@RunWith(RobolectricTestRunner.class)
public class OverviewListActivityTest {
    @Rule
    public final TestRule screens = AppHost.screens();
    /**
     * This is the application the tests read prefs and started intents from.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by openOverview; the withdrawal test uses it afterwards to read the Myself tab's
     * balance.
     */
    private MainActivity main;

    private OverviewListActivity openOverview(String phone) {
        main = MyselfRows.start(phone);
        OverviewListActivity overview = MyselfRows.open(main, R.id.fragment_myself_overview);
        // An empty total means the server's answer has not been bound yet.
        assertTrue(AppHost.waitFor(() -> !text(overview, R.id.activity_overview_header_totalAssets).isEmpty()));
        return overview;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void showsTheServersTotalsAndRowsAndOpensItsScreens() {
        OverviewListActivity overview = openOverview("13800000001");
        // Requests page 1 of the overview with the app's own token to get the values the screen is
        // expected to show.
        JSONObject o = SignedIn.post("/mobile/user/getAccountOverview", new FormBody.Builder().add("pageNum", "1").build(),
                UserPrefs.getAuthorization(app)).getJSONObject("data");
        assertEquals(o.getString("totalAssets"), text(overview, R.id.activity_overview_header_totalAssets));
        assertEquals(o.getString("accumulatedIncome"), text(overview, R.id.activity_overview_header_accumulatedIncome));
        assertEquals(o.getString("estimateYesterday"), text(overview, R.id.activity_overview_header_estimateYesterday));
        assertEquals(o.getString("drawn"), text(overview, R.id.activity_overview_header_drawn));
        // The adapter must hold every entry of both day arrays; for example, 3 today and 2
        // yesterday give 5 rows.
        int rows = o.getJSONObject("list").getJSONArray("today").size() + o.getJSONObject("list").getJSONArray("yesterday").size();
        RecyclerView list = overview.findViewById(R.id.activity_overview_recycler);
        assertEquals(rows, ((com.obrinex.fanliapp.adapter.OverviewRecyclerAdapter) list.getAdapter()).getData().size());
        assertTrue(overview.findViewById(R.id.activity_overview_withdraw).isEnabled());

        // Drains any intent already queued, so the reads that follow see only the intents from the
        // taps below.
        nextStarted();
        SignedIn.tap(overview.findViewById(R.id.activity_overview_withdraw_way));
        assertEquals(EditCashAccountActivity.class.getName(), nextStarted().getComponent().getClassName());
        SignedIn.tap(overview.findViewById(R.id.action_right_image));
        assertEquals(BillingListActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The service-station url is filled in once the startup data arrives. The test waits until
        // it matches the host in the fanli.api.host system property before tapping the second
        // toolbar image.
        assertTrue(AppHost.waitFor(() -> (System.getProperty("fanli.api.host") + "/page/flfwz").equals(StartResult.startResult.getFlfwz())));
        SignedIn.tap(overview.findViewById(R.id.action_right_image_second));
        Intent station = nextStarted();
        assertEquals(MerchantsInActivity.class.getName(), station.getComponent().getClassName());
        assertEquals("返利服务站", station.getStringExtra("title"));
        assertEquals(StartResult.startResult.getFlfwz(), station.getStringExtra("url"));
    }

    @Test
    public void withdrawsWithinTheBalanceAndTheServerRefusesMore() {
        OverviewListActivity overview = openOverview("13800000001");
        String token = UserPrefs.getAuthorization(app);
        // The amounts are parsed as BigDecimal so that the later sums, such as assets minus 1.5,
        // compare exactly with the displayed text.
        BigDecimal assets = new BigDecimal(text(overview, R.id.activity_overview_header_totalAssets));
        BigDecimal drawn = new BigDecimal(text(overview, R.id.activity_overview_header_drawn));
        SignedIn.tap(overview.findViewById(R.id.activity_overview_withdraw));
        WithdrawalActivity withdrawal = (WithdrawalActivity) AppHost.next();
        assertEquals(JSON.parseObject(UserPrefs.getUserData(app), UserData.class).getAlipayAccount(),
                text(withdrawal, R.id.activity_withdrawal_account_value));
        // The balance line is built with floatValue, so a value such as 12.30 appears as 12.3.
        assertEquals("账户余额 " + assets.floatValue() + "元", text(withdrawal, R.id.activity_withdrawal_all_money));
        EditText money = withdrawal.findViewById(R.id.activity_withdrawal_money);
        View tip = withdrawal.findViewById(R.id.activity_withdrawal_Tip);
        assertEquals(View.GONE, tip.getVisibility());

        // Submitting an empty field stops at a local check with an immediate toast, before any
        // request is sent.
        SignedIn.tap(withdrawal.findViewById(R.id.activity_withdrawal_submint));
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());

        // above the balance: the tip shows; the client sends it anyway and the server refuses
        money.setText(assets.add(BigDecimal.TEN).toPlainString());
        // Entering ten more than the balance shows the tip as soon as the text changes. Submit
        // still sends the request, only the server's refusal toast appears, and the screen stays
        // open.
        assertEquals(View.VISIBLE, tip.getVisibility());
        SignedIn.tap(withdrawal.findViewById(R.id.activity_withdrawal_submint));
        assertTrue(AppHost.waitFor(() -> "提现金额超出可提现余额".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(withdrawal.isFinishing());

        // The clean button empties the field. The all button then fills in the same float form
        // used in the balance line, and the tip hides because the amount equals the balance.
        SignedIn.tap(withdrawal.findViewById(R.id.activity_withdrawal_money_clean));
        assertEquals("", money.getText().toString());
        SignedIn.tap(withdrawal.findViewById(R.id.activity_withdrawal_all));
        assertEquals("" + assets.floatValue(), money.getText().toString());
        assertEquals(View.GONE, tip.getVisibility());

        // 1.5 is within the balance, so the request succeeds and the screen finishes.
        money.setText("1.5");
        SignedIn.tap(withdrawal.findViewById(R.id.activity_withdrawal_submint));
        assertTrue(AppHost.waitFor(withdrawal::isFinishing));
        assertEquals("提现申请已提交，请等待审核", ShadowToast.getTextOfLatestToast());
        // EventWithdrawal: the overview and the Myself tab reload
        String left = assets.subtract(new BigDecimal("1.5")).toPlainString();
        // For example, assets of 100.00 less 1.5 give 98.50 through toPlainString, which must
        // match the refreshed header text exactly. Drawn grows by the same 1.5.
        assertTrue(AppHost.waitFor(() -> left.equals(text(overview, R.id.activity_overview_header_totalAssets))));
        assertEquals(drawn.add(new BigDecimal("1.5")).toPlainString(), text(overview, R.id.activity_overview_header_drawn));
        // The Myself tab on the main screen reloads its balance as well, which is why main is kept
        // in a field.
        assertTrue(AppHost.waitFor(() -> left.equals(text(main, R.id.fragment_myself_balance))));
        // The withdrawal and the reloads leave the authorization token unchanged.
        assertEquals(token, UserPrefs.getAuthorization(app));
    }
}
