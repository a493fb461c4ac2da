/*
 * Drives the account-statement screen under Robolectric. Each test reaches the screen from the
 * Myself tab's overview row by tapping the overview's right action image. It then checks the
 * RecyclerView's BillingRecyclerAdapter data and its rendered rows. One test creates a withdrawal
 * through a direct signed-in POST and checks that a swipe-to-refresh brings it in as row 0. The
 * other signs in with an account that has no withdrawals and checks for the empty view.
 */
package com.obrinex.fanliapp.ui.main.myself.overview.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obrinex.fanliapp.AppHost;
import com.obrinex.fanliapp.R;
import com.obrinex.fanliapp.adapter.BillingRecyclerAdapter;
import com.obrinex.fanliapp.empty.EmptyBilling;
import com.obrinex.fanliapp.helper.UserPrefs;
import com.obrinex.fanliapp.ui.main.myself.MyselfRows;
import com.obrinex.fanliapp.ui.main.myself.SignedIn;
import com.obrinex.fanliapp.ui.main.myself.overview.OverviewListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.FormBody;
import org.junit.Rule;
import org.junit.rules.TestRule;

/** The account statement, opened from the overview's menu icon. */
@RunWith(RobolectricTestRunner.class)
public class BillingListActivityTest {
    @Rule
    public final TestRule screens = AppHost.screens();

    /**
     * Signs in with the given phone, opens the overview screen through its Myself row and taps its
     * right action image; the cast fails unless that tap started a BillingListActivity.
     */
    private static BillingListActivity openStatement(String phone) {
        OverviewListActivity overview = MyselfRows.open(MyselfRows.start(phone), R.id.fragment_myself_overview);
        SignedIn.tap(overview.findViewById(R.id.action_right_image));
        return (BillingListActivity) AppHost.next();
    }

    /**
     * Returns the list's adapter so tests can inspect its backing data directly rather than only
     * the laid-out rows.
     */
    private static BillingRecyclerAdapter adapter(BillingListActivity billing) {
        return (BillingRecyclerAdapter) ((RecyclerView) billing.findViewById(R.id.activity_list_recycler)).getAdapter();
    }

    @Test
    public void listsTheWithdrawalsAndAPullShowsOneMadeElsewhere() {
        BillingListActivity billing = openStatement("13800000001");
        BillingRecyclerAdapter adapter = adapter(billing);
        // Waits for the first load, so that before counts the server's existing withdrawals rather
        // than an empty list.
        assertTrue(AppHost.waitFor(() -> !adapter.getData().isEmpty()));
        int before = adapter.getData().size();
        // Creates a 0.01 withdrawal on the server with the screen's own authorization token,
        // outside the UI, so that only a reload can show it.
        SignedIn.post("/mobile/user/addWithdrawal", new FormBody.Builder().add("money", "0.01").build(), UserPrefs.getAuthorization(billing));

        SignedIn.pull((SwipeRefreshLayout) billing.findViewById(R.id.activity_list_refresh));
        // Exactly one more entry is required: if the refresh appended instead of replacing, 3
        // existing rows would become 7 rather than 4.
        assertTrue(AppHost.waitFor(() -> adapter.getData().size() == before + 1));
        View first = MyselfRows.row(billing.findViewById(R.id.activity_list_recycler), 0);
        // The new withdrawal must be row 0, so the list puts the newest first; its amount and
        // state label are read from that row's views.
        assertEquals("0.01", ((TextView) first.findViewById(R.id.tvWithdrawalListCount)).getText().toString());
        assertEquals("未处理", ((TextView) first.findViewById(R.id.tvWithdrawalListState)).getText().toString());
        assertTrue(billing.findViewById(R.id.activity_list_refresh).isEnabled());
    }

    @Test
    public void noWithdrawalsShowsEmptyBilling() {
        BillingListActivity billing = openStatement("13800000002");
        RecyclerView list = billing.findViewById(R.id.activity_list_recycler);
        // Both conditions are needed: the spinner stopping alone could come before layout, and the
        // empty view counts as a child.
        assertTrue(AppHost.waitFor(() -> !((SwipeRefreshLayout) billing.findViewById(R.id.activity_list_refresh)).isRefreshing()
                && list.getChildCount() > 0));
        assertEquals(0, adapter(billing).getData().size());
        View shown = MyselfRows.row(list, 0);
        // The empty view is accepted either as the row itself or as the row's first child.
        assertTrue(shown instanceof EmptyBilling || ((ViewGroup) shown).getChildAt(0) instanceof EmptyBilling);
    }
}
