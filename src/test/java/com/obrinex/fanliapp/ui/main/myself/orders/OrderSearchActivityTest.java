/*
 * Exercises OrderSearchActivity, which is reached from the toolbar of the orders list. A typed
 * number is submitted, results come back from the server, and each submitted number is recorded in
 * a per-user history that shows when there are no results. The test first fetches a real order id
 * so the search has a known hit. It then checks history ordering, searching again and deleting
 * from a row, separation between users, and clearing. Whether the results list is visible tells
 * which of the two lists is showing.
 */
package com.obrinex.fanliapp.ui.main.myself.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.obrinex.fanliapp.AppHost;
import com.obrinex.fanliapp.R;
import com.obrinex.fanliapp.adapter.OrdersRecyclerAdapter;
import com.obrinex.fanliapp.adapter.OrdersSearchRecyclerAdapter;
import com.obrinex.fanliapp.helper.UserHistoryStore;
import com.obrinex.fanliapp.helper.UserPrefs;
import com.obrinex.fanliapp.ui.main.MainActivity;
import com.obrinex.fanliapp.ui.main.myself.MyselfRows;
import com.obrinex.fanliapp.ui.main.myself.SignedIn;
import com.obrinex.fanliapp.ui.main.myself.orders.search.OrderSearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import okhttp3.FormBody;
import org.junit.Rule;
import org.junit.rules.TestRule;

/** Searching my orders by number, with the per-user search history. */
@RunWith(RobolectricTestRunner.class)
public class OrderSearchActivityTest {
    @Rule
    public final TestRule screens = AppHost.screens();

    /**
     * Reads the history adapter's list, which is what the screen renders; the store itself is
     * checked separately further down.
     */
    private static List<String> history(OrderSearchActivity search) {
        RecyclerView list = search.findViewById(R.id.activity_order_search_history_recycler);
        return ((OrdersSearchRecyclerAdapter) list.getAdapter()).getData();
    }

    private static RecyclerView results(OrderSearchActivity search) {
        return search.findViewById(R.id.activity_order_search_recycler);
    }

    /**
     * Sets the edit text before tapping submit, because the submit handler reads the field's text
     * when it runs.
     */
    private static void submit(OrderSearchActivity search, String text) {
        ((EditText) search.findViewById(R.id.activity_order_search_edit)).setText(text);
        SignedIn.tap(search.findViewById(R.id.activity_order_search_submit));
    }

    @Test
    public void searchByNumberKeepsHistoryThatSearchesAgainDeletesAndClears() {
        MainActivity main = MyselfRows.start("13800000001");
        OrdersListActivity orders = MyselfRows.open(main, R.id.fragment_myself_myorders);
        SignedIn.tap(orders.actionBar.getActionbarRightImage());
        OrderSearchActivity search = (OrderSearchActivity) AppHost.next();
        // Takes the first order of the all-status list (tkStatus 0, page 1) with the token the app
        // holds. This gives a number the search should find.
        String mine = SignedIn.post("/mobile/user/getMeOrderAllList", new FormBody.Builder().add("tkStatus", "0").add("pageNum", "1").build(),
                UserPrefs.getAuthorization(search)).getJSONArray("data").getJSONObject(0).getString("orderId");

        submit(search, mine);
        // The test waits for both visibility and non-empty data, because the list can become
        // visible before the response is bound.
        assertTrue(AppHost.waitFor(() -> results(search).getVisibility() == View.VISIBLE
                && !((OrdersRecyclerAdapter) results(search).getAdapter()).getData().isEmpty()));
        assertEquals(mine, ((OrdersRecyclerAdapter) results(search).getAdapter()).getData().get(0).getOrderId());
        // an unknown number: the server finds nothing and the history shows again
        submit(search, "000000");
        assertTrue(AppHost.waitFor(() -> results(search).getVisibility() == View.GONE));
        // The newest search comes first, and a number with no results is recorded too, so the miss
        // sits before the earlier hit.
        assertEquals(Arrays.asList("000000", mine), history(search));

        // the row searches its number again, its delete button removes it
        RecyclerView rows = search.findViewById(R.id.activity_order_search_history_recycler);
        // Index 1 holds the real order number, so searching it again must make the results visible
        // again.
        SignedIn.tap(MyselfRows.row(rows, 1).findViewById(R.id.layout_search_first));
        assertTrue(AppHost.waitFor(() -> results(search).getVisibility() == View.VISIBLE));
        // Index 0 holds the miss; deleting it leaves only the real number.
        SignedIn.tap(MyselfRows.row(rows, 0).findViewById(R.id.tv_search_delete));
        assertEquals(Arrays.asList(mine), history(search));

        // the history is the signed-in user's own
        SignedIn.as(search, "13800000005");
        // Another user's history is empty, and signing back in shows this user's list again in the
        // store.
        assertTrue(UserHistoryStore.getSearchHistory(search).isEmpty());
        SignedIn.as(search, "13800000001");
        assertEquals(Arrays.asList(mine), UserHistoryStore.getSearchHistory(search));
        // The clean button empties the shown list; only the adapter is checked here.
        SignedIn.tap(search.findViewById(R.id.activity_order_search_history_clean));
        assertTrue(history(search).isEmpty());
    }
}
