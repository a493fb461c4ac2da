/*
 * Checks OrdersListActivity in its my-orders and team-orders modes. Each mode is a ViewPager whose
 * tab fragments are found by FragmentPagerAdapter's default tag. The first test waits for all four
 * tabs to load, checks that each tab holds only its allowed statuses and that the three filtered
 * tabs add up to the all tab, then copies an order number and triggers a pull refresh. The other
 * tests cover loading more rows when the list is scrolled to its end, and the empty view's button
 * that leads back to the Mall tab.
 */
package com.obrinex.fanliapp.ui.main.myself.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.obrinex.fanliapp.AppHost;
import com.obrinex.fanliapp.R;
import com.obrinex.fanliapp.adapter.OrdersRecyclerAdapter;
import com.obrinex.fanliapp.result.OrderResult;
import com.obrinex.fanliapp.ui.main.MainActivity;
import com.obrinex.fanliapp.ui.main.mall.MallFragment;
import com.obrinex.fanliapp.ui.main.myself.MyselfRows;
import com.obrinex.fanliapp.ui.main.myself.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import org.junit.Rule;
import org.junit.rules.TestRule;

/** My orders and team orders, opened from the Myself tab. */
@RunWith(RobolectricTestRunner.class)
public class OrdersListActivityTest {
    @Rule
    public final TestRule screens = AppHost.screens();
    /** The orderStatus values each tkStatus tab may hold: 0 all, 1 pending, 2 credited, 3 invalid. */
    private static final List<List<String>> STATUSES = Arrays.asList(Arrays.asList("3", "12", "13", "14"),
            Arrays.asList("12", "14"), Arrays.asList("3"), Arrays.asList("13"));

    private static RecyclerView list(OrdersListActivity orders, int tab) {
        // FragmentPagerAdapter tags each page as android:switcher:<pager id>:<position>. If the
        // page has not been created, findFragmentByTag returns null.
        Fragment page = orders.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.activity_orders_pager + ":" + tab);
        return page.getView().findViewById(R.id.list_alone_list);
    }

    private static List<OrderResult> rows(OrdersListActivity orders, int tab) {
        return ((OrdersRecyclerAdapter) list(orders, tab).getAdapter()).getData();
    }

    @Test
    public void myOrdersFillFourStatusTabsCopyTheNumberAndRefresh() {
        MainActivity main = MyselfRows.start("13800000001");
        OrdersListActivity orders = MyselfRows.open(main, R.id.fragment_myself_myorders);
        assertEquals("我的订单", orders.actionBar.getActionbarTitle().getText().toString());
        // The four tabs load independently, so the wait covers every one of them.
        assertTrue(AppHost.waitFor(() -> !rows(orders, 0).isEmpty() && !rows(orders, 1).isEmpty()
                && !rows(orders, 2).isEmpty() && !rows(orders, 3).isEmpty()));
        for (int tab = 0; tab < 4; tab++) {
            for (OrderResult order : rows(orders, tab)) assertTrue(STATUSES.get(tab).contains(order.getOrderStatus()));
        }
        // For example, 10 rows in the all tab must equal 5 pending plus 3 credited plus 2 invalid.
        // A row missing from every filtered tab, or counted in two of them, breaks the equality.
        assertEquals(rows(orders, 0).size(), rows(orders, 1).size() + rows(orders, 2).size() + rows(orders, 3).size());

        // tapping the number of the first order copies it
        RecyclerView all = list(orders, 0);
        // The clipboard is read back through the system service, which confirms that the tap
        // stored the order id and did not only show the toast.
        SignedIn.tap(MyselfRows.row(all, 0).findViewById(R.id.order_no_view));
        ClipboardManager clipboard = (ClipboardManager) orders.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(rows(orders, 0).get(0).getOrderId(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制订单编号", ShadowToast.getTextOfLatestToast());

        // a pull reloads page 1 and stops the spinner
        int count = rows(orders, 0).size();
        // The list's parent is the SwipeRefreshLayout. Setting it refreshing first means that
        // seeing it stop later proves the reload finished.
        SwipeRefreshLayout refresh = (SwipeRefreshLayout) all.getParent();
        refresh.setRefreshing(true);
        SignedIn.pull(refresh);
        assertTrue(AppHost.waitFor(() -> !refresh.isRefreshing()));
        // Reloading page 1 replaces the rows instead of appending them, so the count stays the
        // same.
        assertEquals(count, rows(orders, 0).size());
    }

    @Test
    public void teamOrdersLoadMorePagesAtTheListEnd() {
        MainActivity main = MyselfRows.start("13800000001");
        OrdersListActivity orders = MyselfRows.open(main, R.id.fragment_myself_grouporders);
        assertEquals("团队订单", orders.actionBar.getActionbarTitle().getText().toString());
        // Waiting for at least ten rows before the scroll and more than ten after it shows that a
        // further page was appended.
        assertTrue(AppHost.waitFor(() -> rows(orders, 0).size() >= 10));
        RecyclerView all = list(orders, 0);
        // Under Robolectric, scrolling alone lays out no views. The recycler is therefore measured
        // and laid out at 480x800 so the end-of-list check can run.
        all.scrollToPosition(all.getAdapter().getItemCount() - 1);
        all.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        all.layout(0, 0, 480, 800);
        assertTrue(AppHost.waitFor(() -> rows(orders, 0).size() > 10));
    }

    @Test
    public void anEmptyListLeadsToTheMallTab() {
        // 陈静 has invited nobody, so her team has no orders
        MainActivity main = MyselfRows.start("13800000004");
        OrdersListActivity orders = MyselfRows.open(main, R.id.fragment_myself_grouporders);
        // There is nothing to wait for in an empty list, so the test waits a fixed second for the
        // answer. The result of waitFor is deliberately ignored.
        long answered = System.currentTimeMillis() + 1000;
        AppHost.waitFor(() -> System.currentTimeMillis() > answered);
        assertTrue(rows(orders, 0).isEmpty());
        // Position 0 is the empty view. Its button finishes the screen, and after the looper
        // advances 600 ms the Mall tab is shown.
        SignedIn.tap(MyselfRows.row(list(orders, 0), 0).findViewById(R.id.btn_orders_sure));
        assertTrue(orders.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(MallFragment.class, MyselfRows.shownTab(main).getClass());
    }
}
