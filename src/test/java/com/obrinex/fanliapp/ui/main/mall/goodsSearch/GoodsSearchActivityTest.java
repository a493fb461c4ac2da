/*
 * Checks the goods search screen, which keeps one result list per sort tab, four in all. Each test
 * opens the activity with keyword, type and platformId extras against the test server and polls
 * the tab lists until they fill. Then it checks each tab's ordering, per-tab paging, the tab
 * highlight and the price tab's sort toggle. The helpers read a tab's rows from the RecyclerView
 * in that tab's fragment and give an empty list until the fragment has a view, so polling does not
 * throw before a page exists.
 */
package com.obrinex.fanliapp.ui.main.mall.goodsSearch;

import static com.obrinex.fanliapp.ui.main.mall.MallTestSupport.nextStarted;
import static com.obrinex.fanliapp.ui.main.mall.MallTestSupport.rows;
import static com.obrinex.fanliapp.ui.main.mall.MallTestSupport.tapRow;
import static com.obrinex.fanliapp.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obrinex.fanliapp.AppHost;
import com.obrinex.fanliapp.R;
import com.obrinex.fanliapp.bean.HomeGoogsBean;
import com.obrinex.fanliapp.ui.main.detail.DetailActivity;
import com.obrinex.fanliapp.ui.main.mall.MallTestSupport;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.ToDoubleFunction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.junit.Rule;
import org.junit.rules.TestRule;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GoodsSearchActivityTest {
    @Rule
    public final TestRule screens = AppHost.screens();

    /**
     * Starts the test server before each launch; the caps, bargain and brand picks pass a null
     * platformId.
     */
    private static GoodsSearchActivity open(String keyword, String type, String platformId) {
        AppHost.server();
        return AppHost.launch(new Intent(RuntimeEnvironment.getApplication(), GoodsSearchActivity.class)
                .putExtra("keyword", keyword).putExtra("type", type).putExtra("platformId", platformId));
    }

    private static RecyclerView list(GoodsSearchActivity activity, int tab) {
        // A tab's fragment has no view until it is created, so null is passed on to the caller.
        View page = activity.fragments.get(tab).getView();
        return page == null ? null : page.findViewById(R.id.search_recycler);
    }

    private static List<HomeGoogsBean> results(GoodsSearchActivity activity, int tab) {
        RecyclerView list = list(activity, tab);
        // Returns a new empty list rather than null, so callers can read size at once.
        return list == null ? new ArrayList<>() : rows(list);
    }

    /**
     * True only when all four tabs hold exactly count rows; counts 10, 10, 9, 10 give false.
     */
    private static boolean allTabsHold(GoodsSearchActivity activity, int count) {
        for (int tab = 0; tab < 4; tab++) {
            if (results(activity, tab).size() != count) return false;
        }
        return true;
    }

    /**
     * Sorts a copy by the key and compares it with the shown order; List.sort is stable, so items
     * with equal keys keep their shown order and ties never fail the check.
     */
    private static void assertOrdered(List<HomeGoogsBean> rows, ToDoubleFunction<HomeGoogsBean> key, boolean descending) {
        List<HomeGoogsBean> sorted = new ArrayList<>(rows);
        Comparator<HomeGoogsBean> order = Comparator.comparingDouble(key);
        sorted.sort(descending ? order.reversed() : order);
        assertEquals(sorted, rows);
    }

    /** The chosen tab's title is red on its background, the others black on none. */
    private static void assertChosen(GoodsSearchActivity activity, int chosen) {
        for (int tab = 0; tab < 4; tab++) {
            View view = activity.searchTab.getTabAt(tab).getCustomView();
            TextView title = view.findViewById(R.id.tvTablayoutTitle);
            // The chosen tab's title must be text_red and every other title text_black.
            assertEquals(activity.getColor(tab == chosen ? R.color.text_red : R.color.text_black), title.getCurrentTextColor());
            assertEquals(tab == chosen, view.findViewById(R.id.llTabLayoutBackLayout).getBackground() != null);
        }
    }

    /** 价格's one sort icon shows the picture, whole and unsqueezed, beside every whole title. */
    private static void assertPriceIcon(GoodsSearchActivity activity, int picture) {
        // Tab 2 is the price tab, the one with a sort icon.
        ImageView icon = activity.searchTab.getTabAt(2).getCustomView().findViewById(R.id.ivTablayoutImage);
        // Waits for the layout pass the icon change requests, so the widths below are measured
        // values.
        assertTrue(waitFor(() -> !activity.searchTab.isLayoutRequested()));
        // Compared by constant state because each getDrawable call returns a new drawable for the
        // same picture.
        assertEquals(activity.getDrawable(picture).getConstantState(), icon.getDrawable().getConstantState());
        assertTrue(AppHost.wholeShown(icon));
        // Width equal to the picture's intrinsic width means the icon is not squeezed.
        assertEquals(icon.getDrawable().getIntrinsicWidth(), icon.getWidth());
        for (int tab = 0; tab < 4; tab++) {
            assertTrue(AppHost.wholeShown(activity.searchTab.getTabAt(tab).getCustomView().findViewById(R.id.tvTablayoutTitle)));
        }
    }

    /**
     * A 320dp-wide screen, where four titles and the price icon must still all fit whole.
     */
    @Test
    @Config(qualifiers = "w320dp")
    public void eachSortTabOrdersTheKeywordsResultsItsOwnWayAndARowOpensTheDetail() {
        GoodsSearchActivity activity = open("旗舰店", "hot_words_search", "1");
        assertTrue(waitFor(() -> allTabsHold(activity, 10)));
        String[] titles = {"综合", "销量", "价格", "优惠"};
        for (int tab = 0; tab < 4; tab++) {
            TextView title = activity.searchTab.getTabAt(tab).getCustomView().findViewById(R.id.tvTablayoutTitle);
            assertEquals(titles[tab], title.getText().toString());
            assertTrue(AppHost.wholeShown(title));
        }

        // The first tab lists only goods from the platformId passed in.
        for (HomeGoogsBean item : results(activity, 0)) {
            assertEquals("1", item.getPlatformId());
        }
        // Tab 1 runs by sales, with 万 counts scaled by 10000, tab 2 by end price and tab 3 by
        // coupon money, all highest first.
        assertOrdered(results(activity, 1), MallTestSupport::sales, true);
        assertOrdered(results(activity, 2), it -> Double.parseDouble(it.getItemEndPrice()), true);
        assertOrdered(results(activity, 3), HomeGoogsBean::getCouponMoney, true);

        HomeGoogsBean first = results(activity, 0).get(0);
        // Clicks btn_action in row 0; the detail intent must carry that row's itemId and
        // itemEndPrice.
        tapRow(list(activity, 0), 0, R.id.btn_action);
        Intent detail = nextStarted();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(first.getItemId(), detail.getStringExtra("itemId"));
        assertEquals(first.getItemEndPrice(), detail.getStringExtra("itemEndPrice"));

        // the highlight follows the chosen tab
        activity.searchTab.getTabAt(1).select();
        assertChosen(activity, 1);
        activity.searchTab.getTabAt(2).select();
        assertChosen(activity, 2);
        // Choosing the price tab from another tab shows the heigh icon.
        assertPriceIcon(activity, R.mipmap.heigh);
    }

    @Test
    @Config(qualifiers = "w360dp")
    public void tappingThePriceTabAgainTogglesHighestAndLowestFirst() {
        // This keyword gives six results in every tab.
        GoodsSearchActivity activity = open("装", "hot_words_search", "1");
        assertTrue(waitFor(() -> allTabsHold(activity, 6)));

        // Kept by reference: a reload puts a new data list in the adapter, so a different object
        // means fresh rows.
        List<HomeGoogsBean> before = results(activity, 2);
        activity.searchTab.getTabAt(2).select();
        // Coming to the price tab from another tab keeps code "3", highest first.
        assertEquals("3", activity.sortOrders[2]);
        assertPriceIcon(activity, R.mipmap.heigh);
        assertTrue(waitFor(() -> results(activity, 2) != before));
        activity.searchTab.getTabAt(2).select();
        // Selecting the price tab again while it is chosen flips the code to "4" and the icon to
        // low.
        assertEquals("4", activity.sortOrders[2]);
        assertPriceIcon(activity, R.mipmap.low);
        // Waits for the lowest-first reload to land (first row cheaper than the sixth) before
        // checking the whole order.
        assertTrue(waitFor(() -> results(activity, 2).size() == 6
                && Double.parseDouble(results(activity, 2).get(0).getItemEndPrice()) < Double.parseDouble(results(activity, 2).get(5).getItemEndPrice())));
        assertOrdered(results(activity, 2), it -> Double.parseDouble(it.getItemEndPrice()), false);

        activity.searchTab.getTabAt(2).select();
        assertEquals("3", activity.sortOrders[2]);
        // A third selection flips back to "3", and the first row is again dearer than the sixth.
        assertTrue(waitFor(() -> Double.parseDouble(results(activity, 2).get(0).getItemEndPrice()) > Double.parseDouble(results(activity, 2).get(5).getItemEndPrice())));

        // leaving the price tab resets its code to highest first
        activity.searchTab.getTabAt(2).select();
        // The reselect above had just flipped the code to "4", so this step shows that leaving the
        // tab undoes a lowest-first code.
        activity.searchTab.getTabAt(0).select();
        assertEquals("3", activity.sortOrders[2]);
        assertChosen(activity, 0);
        assertPriceIcon(activity, R.mipmap.pri);
    }

    /**
     * Each pick opens with its own type and no platformId.
     */
    @Test
    public void theBrandCapsAndBargainPicksListTheirOwnColumns() {
        GoodsSearchActivity caps = open("30元封顶", "caps_search", null);
        assertTrue(waitFor(() -> results(caps, 0).size() > 0));
        for (HomeGoogsBean item : results(caps, 0)) {
            // Every capped result has an end price of at most 30.
            assertTrue(Double.parseDouble(item.getItemEndPrice()) <= 30);
        }
        assertOrdered(results(caps, 1), MallTestSupport::sales, true);

        GoodsSearchActivity bargain = open("聚划算", "bargaind_search", null);
        assertTrue(waitFor(() -> results(bargain, 0).size() > 0));
        for (HomeGoogsBean item : results(bargain, 0)) {
            // Each bargain's coupon is at least 40% of its price, allowing 0.01 for rounding; a
            // price of 50 needs a coupon of 19.99 or more.
            assertTrue(item.getCouponMoney() >= 0.4 * item.getItemPrice() - 0.01);
        }

        GoodsSearchActivity brand = open("品牌单", "brand_search", null);
        assertTrue(waitFor(() -> results(brand, 0).size() == 10 && results(brand, 3).size() == 10));
        assertOrdered(results(brand, 3), HomeGoogsBean::getCouponMoney, true);

        // each tab pages on its own: the end of the first list asks for its page 2 only
        list(brand, 0).scrollToPosition(list(brand, 0).getAdapter().getItemCount() - 1);
        // Page 2 of the first tab adds seven rows (10 to 17) while tab 3 stays at 10, so paging is
        // per tab.
        assertTrue(waitFor(() -> results(brand, 0).size() == 17));
        assertEquals(10, results(brand, 3).size());
    }

    @Test
    public void aNewKeywordReloadsEveryTabANoMatchLeavesThemEmptyAndClearGoesBackToTheFirstKeyword() {
        GoodsSearchActivity activity = open("装", "hot_words_search", "1");
        assertTrue(waitFor(() -> allTabsHold(activity, 6)));
        View search = activity.findViewById(R.id.search_goodssearch);

        activity.searchEdit.setText("没有这种商品");
        search.performClick();
        // All four tabs must empty, not only the first.
        assertTrue(waitFor(() -> allTabsHold(activity, 0)));
        // An item count of 0 also rules out any leftover non-data row such as a load-more row.
        assertEquals(0, list(activity, 0).getAdapter().getItemCount());

        activity.searchEditClear.performClick();
        assertEquals("", activity.searchEdit.getText().toString());
        // Clearing empties the field and hides the clear button.
        assertEquals(View.INVISIBLE, activity.searchEditClear.getVisibility());
        // Runs work posted by the clear before searching again.
        shadowOf(Looper.getMainLooper()).idle();
        // Searching with the now empty field brings back the opening keyword's six results.
        search.performClick();
        assertTrue(waitFor(() -> allTabsHold(activity, 6)));
    }
}
