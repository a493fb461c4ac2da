/*
 * Robolectric test of the withdrawal record screen. It seeds a user with an account and eleven
 * small withdrawals through the server, then reads the server's cumulative-withdrawal reply as the
 * expected data. The screen's total and each of its four tabs must match that reply. The tabs come
 * from a FragmentPagerAdapter whose fragments each hold a RecyclerView with a
 * RecordRecyclerAdapter. The first tab is then paged forward by scrolling to its end and reset by
 * a pull-to-refresh.
 */
package com.obrinex.fanliapp.ui.main.home.withdrawalrecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.obrinex.fanliapp.AppHost;
import com.obrinex.fanliapp.R;
import com.obrinex.fanliapp.adapter.RecordRecyclerAdapter;
import com.obrinex.fanliapp.bean.UserData;
import com.obrinex.fanliapp.ui.ActivityNavigator;
import com.obrinex.fanliapp.ui.main.myself.MyselfRows;
import com.obrinex.fanliapp.ui.main.myself.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import org.junit.Rule;
import org.junit.rules.TestRule;

/** The withdrawal record's four tabs, paged from CUMULATIVE_WITHDRAWAL. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawalRecordActivityTest {
    @Rule
    public final TestRule screens = AppHost.screens();

    @Test
    public void fourTabsOfTheServersBucketsWithLoadMoreAndRefresh() {
        Application app = RuntimeEnvironment.getApplication();
        UserData other = SignedIn.as(app, "13800000004");
        // The account is added before any withdrawal, using the same token the withdrawals are
        // posted with.
        SignedIn.post("/mobile/user/addAlipayAccount", new FormBody.Builder().add("account", "chenj@example.com")
                .add("name", "陈静").add("phone", "13800000004").build(), other.getAppToken());
        // Eleven withdrawals are one more than the ten-row first page asserted below, so one
        // record is left for page 2.
        for (int i = 0; i < 11; i++) {
            SignedIn.post("/mobile/user/addWithdrawal", new FormBody.Builder().add("money", "0.01").build(), other.getAppToken());
        }
        // The server's own page 1 supplies the expected total string and the expected size of each
        // bucket.
        JSONObject all = SignedIn.post("/mobile/user/getCumulativeWithdrawal", new FormBody.Builder().add("pageNum", "1").build(),
                other.getAppToken()).getJSONObject("data");

        // Opens the record screen from the Myself screen of a freshly signed-in user and picks it
        // up with AppHost.next.
        ActivityNavigator.startWithdrawalRecordActivity(MyselfRows.start("13800000004"));
        WithdrawalRecordActivity record = (WithdrawalRecordActivity) AppHost.next();
        TextView total = record.findViewById(R.id.acticity_withdrawalrecord_moeny);
        // Waits until the shown total equals the server's cumulativeWithdrawal string exactly.
        assertTrue(AppHost.waitFor(() -> all.getString("cumulativeWithdrawal").equals(total.getText().toString())));
        ViewPager pager = record.findViewById(R.id.acticity_withdrawalrecord_pager);
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals("全部", pager.getAdapter().getPageTitle(0));
        assertEquals("更早", pager.getAdapter().getPageTitle(3));

        List<RecordRecyclerAdapter> tabs = new ArrayList<>();
        FragmentPagerAdapter pages = (FragmentPagerAdapter) pager.getAdapter();
        for (int i = 0; i < 4; i++) {
            // Reaches each tab's adapter through its fragment's view, so every one of the four
            // fragments must already have a view.
            tabs.add((RecordRecyclerAdapter) ((RecyclerView) pages.getItem(i).getView().findViewById(R.id.list_alone_list)).getAdapter());
        }
        // Bucket keys in tab order: tab i must end with as many rows as the reply's array under
        // buckets[i].
        String[] buckets = {"all", "thisWeek", "thisMonth", "earlier"};
        for (int i = 0; i < 4; i++) {
            int size = all.getJSONArray(buckets[i]).size();
            RecordRecyclerAdapter tab = tabs.get(i);
            assertTrue(buckets[i], AppHost.waitFor(() -> tab.getData().size() == size));
        }
        // Eleven records were posted but only ten are shown, because the first page holds ten.
        assertEquals(10, tabs.get(0).getData().size());

        // the end of "all" shows: page 2 is appended; a pull starts again from page 1
        Fragment first = pages.getItem(0);
        RecyclerView list = first.getView().findViewById(R.id.list_alone_list);
        // A row is read before and after scrolling to the last item; the wait that follows expects
        // more than ten rows once the end is shown.
        MyselfRows.row(list, 0);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        MyselfRows.row(list, 0);
        assertTrue(AppHost.waitFor(() -> tabs.get(0).getData().size() > 10));
        // Pulling the refresh layout reloads from page 1, which takes the appended row away and
        // leaves ten.
        SignedIn.pull((SwipeRefreshLayout) first.getView().findViewById(R.id.list_alone_refresh));
        assertTrue(AppHost.waitFor(() -> tabs.get(0).getData().size() == 10));
    }
}
