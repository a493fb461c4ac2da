/*
 * Robolectric tests that drive the cash-account screens through the app's own UI against the test
 * server. A user with no withdrawal account is refused at withdrawal, adds an account through the
 * edit screen, and both the stored user data and the still-open withdrawal screen then show it. A
 * user who already has an account changes it from the overview. The account list shows two rows,
 * and their buttons either toast or open the edit screen. Each test signs in first and picks up
 * each new screen with AppHost.next right after the tap that starts it, so the steps must run in
 * the order written.
 */
package com.obrinex.fanliapp.ui.main.home.cashaccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.obrinex.fanliapp.AppHost;
import com.obrinex.fanliapp.R;
import com.obrinex.fanliapp.bean.UserData;
import com.obrinex.fanliapp.helper.UserPrefs;
import com.obrinex.fanliapp.ui.main.home.cashaccount.eidt.EditCashAccountActivity;
import com.obrinex.fanliapp.ui.main.myself.MyselfRows;
import com.obrinex.fanliapp.ui.main.myself.SignedIn;
import com.obrinex.fanliapp.ui.main.myself.overview.OverviewListActivity;
import com.obrinex.fanliapp.ui.main.myself.overview.withdrawal.WithdrawalActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import okhttp3.FormBody;
import org.junit.Rule;
import org.junit.rules.TestRule;

/** Setting or changing the Alipay account (with the withdrawal's account check), and the cash-account list. */
@RunWith(RobolectricTestRunner.class)
public class CashAccountTest {
    @Rule
    public final TestRule screens = AppHost.screens();
    /**
     * The Robolectric application, used to read the saved token and to build launch intents.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Returns a view's current text as a String; the id must belong to a TextView, or the cast
     * throws.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Parses the user JSON saved by UserPrefs back into a UserData, so the asserts check what was
     * actually saved, not what a screen shows.
     */
    private static UserData stored(Activity activity) {
        return JSON.parseObject(UserPrefs.getUserData(activity), UserData.class);
    }

    @Test
    public void withoutAnAccountTheWithdrawalAsksForOneAndAddingItLetsItThrough() {
        // Signs in a user who has no withdrawal account yet and opens the overview from the Myself
        // tab.
        OverviewListActivity overview = MyselfRows.open(MyselfRows.start("13800000003"), R.id.fragment_myself_overview);
        // The withdraw button is tapped only after the overview shows its total assets and has
        // enabled the button.
        assertTrue(AppHost.waitFor(() -> !text(overview, R.id.activity_overview_header_totalAssets).isEmpty() && overview.findViewById(R.id.activity_overview_withdraw).isEnabled()));
        SignedIn.tap(overview.findViewById(R.id.activity_overview_withdraw));
        WithdrawalActivity withdrawal = (WithdrawalActivity) AppHost.next();
        // Without an account, the label is shown and the account value is hidden.
        assertEquals(View.VISIBLE, withdrawal.findViewById(R.id.activity_withdrawal_account_labal).getVisibility());
        assertEquals(View.GONE, withdrawal.findViewById(R.id.activity_withdrawal_account_value).getVisibility());
        ((EditText) withdrawal.findViewById(R.id.activity_withdrawal_money)).setText(".");
        // An amount of only a decimal point must leave the tip hidden rather than being treated as
        // a number.
        assertEquals(View.GONE, withdrawal.findViewById(R.id.activity_withdrawal_Tip).getVisibility());
        ((EditText) withdrawal.findViewById(R.id.activity_withdrawal_money)).setText("0.5");
        // A valid amount is still refused, because no account is set.
        SignedIn.tap(withdrawal.findViewById(R.id.activity_withdrawal_submint));
        assertEquals("请设置提现账号", ShadowToast.getTextOfLatestToast());
        // Queries the server's withdrawal list directly with the saved token, an empty status and
        // page 1; zero entries proves the refused submit sent nothing.
        String token = UserPrefs.getAuthorization(app);
        assertEquals(0, SignedIn.post("/mobile/user/getWithdrawalList", new FormBody.Builder().add("status", "")
                .add("pageNum", "1").build(), token).getJSONArray("data").size());

        // Tapping the account row opens the edit screen in add mode, as its title shows.
        SignedIn.tap(withdrawal.findViewById(R.id.activity_withdrawal_account_root));
        EditCashAccountActivity edit = (EditCashAccountActivity) AppHost.next();
        assertEquals("添加提现账号", text(edit, R.id.action_title));
        // The three arrays line up by index. Each pass submits, checks the toast for the first
        // still-empty field, then fills that field. The screen must therefore check account, then
        // name, then phone in that order.
        String[] toasts = {"请输入您的支付宝账号", "请输入您的真实姓名", "请输入您的手机号码"};
        int[] fields = {R.id.activity_cashaccount_edit_account, R.id.activity_cashaccount_edit_name, R.id.activity_cashaccount_edit_phone};
        String[] values = {"zhaoq@example.com", "赵强", "13800000003"};
        for (int i = 0; i < fields.length; i++) {
            SignedIn.tap(edit.findViewById(R.id.activity_cashaccount_edit_submit));
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
            ((EditText) edit.findViewById(fields[i])).setText(values[i]);
        }
        // With all three fields filled, the submit closes the edit screen once the server accepts
        // it.
        SignedIn.tap(edit.findViewById(R.id.activity_cashaccount_edit_submit));
        assertTrue(AppHost.waitFor(edit::isFinishing));
        // The saved user now has the new account and real name, while the token and user id are
        // unchanged, so saving the account keeps the session fields.
        UserData user = stored(edit);
        assertEquals("zhaoq@example.com", user.getAlipayAccount());
        assertEquals("赵强", user.getUserRealName());
        assertEquals(token, user.getAppToken());
        assertEquals("10003", user.getUserId());
        // EmptyPlaceholder: the withdrawal screen shows the new account, and the withdrawal goes through
        assertEquals("zhaoq@example.com", text(withdrawal, R.id.activity_withdrawal_account_value));
        assertEquals(View.VISIBLE, withdrawal.findViewById(R.id.activity_withdrawal_account_value).getVisibility());
        SignedIn.tap(withdrawal.findViewById(R.id.activity_withdrawal_submint));
        assertTrue(AppHost.waitFor(withdrawal::isFinishing));
    }

    @Test
    public void anAccountAlreadySetIsChangedFromTheOverview() {
        // Signs in a second user and registers an account for it on the server before any screen
        // opens, so the overview starts with an account already set.
        UserData other = SignedIn.as(app, "13800000004");
        SignedIn.post("/mobile/user/addAlipayAccount", new FormBody.Builder().add("account", "chenj@example.com")
                .add("name", "陈静").add("phone", "13800000004").build(), other.getAppToken());
        OverviewListActivity overview = MyselfRows.open(MyselfRows.start("13800000004"), R.id.fragment_myself_overview);
        // Snapshot of the stored user, used both as the expected prefill and as the values that
        // must survive the save.
        UserData before = stored(overview);
        // The withdraw-way row opens the edit screen in change mode, prefilled from the stored
        // user.
        SignedIn.tap(overview.findViewById(R.id.activity_overview_withdraw_way));
        EditCashAccountActivity edit = (EditCashAccountActivity) AppHost.next();
        assertEquals("修改提现账号", text(edit, R.id.action_title));
        assertEquals(before.getAlipayAccount(), text(edit, R.id.activity_cashaccount_edit_account));
        assertEquals(before.getAlipayPhoneNumber(), text(edit, R.id.activity_cashaccount_edit_phone));

        ((EditText) edit.findViewById(R.id.activity_cashaccount_edit_account)).setText("chenj.new@example.com");
        // Only the account field changed; the name and phone are submitted as prefilled.
        SignedIn.tap(edit.findViewById(R.id.activity_cashaccount_edit_submit));
        assertTrue(AppHost.waitFor(edit::isFinishing));
        UserData after = stored(edit);
        assertEquals("chenj.new@example.com", after.getAlipayAccount());
        // Token, company id and balance must pass through the save unchanged.
        assertEquals(before.getAppToken(), after.getAppToken());
        assertEquals(before.getCompanyId(), after.getCompanyId());
        assertEquals(before.getBalance(), after.getBalance());
    }

    @Test
    public void theCashAccountListShowsItsRowsAndOpensTheEditScreen() {
        // Starts the server and signs in directly, because this test launches the list activity
        // itself instead of going through the overview.
        AppHost.server();
        SignedIn.as(app, "13800000002");
        CashAccountListActivity list = AppHost.launch(new Intent(app, CashAccountListActivity.class));
        RecyclerView recycler = list.findViewById(R.id.activity_cashaccount_recycler);
        // The list uses a BaseQuickAdapter, which holds two accounts for this user.
        assertEquals(2, ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) recycler.getAdapter()).getData().size());
        View row = MyselfRows.row(recycler, 0);
        // On the first row, delete only shows a toast, while the default button starts the edit
        // screen; that start is read from Robolectric's queue of started activities.
        SignedIn.tap(row.findViewById(R.id.ll_delete));
        assertEquals("删除", ShadowToast.getTextOfLatestToast());
        SignedIn.tap(row.findViewById(R.id.ll_default));
        assertEquals(EditCashAccountActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // Position 2 comes after the two data rows, so it is the footer. If the footer has no
        // click listener, its first child is tapped instead. Either way, the edit screen opens.
        View footer = MyselfRows.row(recycler, 2);
        SignedIn.tap(footer instanceof ViewGroup && !footer.hasOnClickListeners() ? ((ViewGroup) footer).getChildAt(0) : footer);
        assertEquals(EditCashAccountActivity.class.getName(), AppHost.next().getClass().getName());
    }
}
