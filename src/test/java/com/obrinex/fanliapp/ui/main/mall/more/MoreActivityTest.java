/*
 * Launches MoreActivity against the test server from AppHost.server() and drives its two-level
 * category screen. The left list picks a top group and the right list shows that group's
 * sub-groups, each with its own nested list of leaves. A leaf tap is checked by the
 * GoodsSearchActivity intent it starts and that intent's extras. The toolbar action is checked by
 * the HomeSearchActivity intent it starts. The counts and names expected here are the ones this
 * server serves.
 */
package com.obrinex.fanliapp.ui.main.mall.more;

import static com.obrinex.fanliapp.ui.main.mall.MallTestSupport.nextStarted;
import static com.obrinex.fanliapp.ui.main.mall.MallTestSupport.rows;
import static com.obrinex.fanliapp.ui.main.mall.MallTestSupport.tapRow;
import static com.obrinex.fanliapp.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.obrinex.fanliapp.AppHost;
import com.obrinex.fanliapp.R;
import com.obrinex.fanliapp.bean.superClassify.SuperClassifySecondData;
import com.obrinex.fanliapp.ui.main.mall.goodsSearch.GoodsSearchActivity;
import com.obrinex.fanliapp.ui.main.mall.homeSearch.HomeSearchActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.junit.Rule;
import org.junit.rules.TestRule;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MoreActivityTest {
    @Rule
    public final TestRule screens = AppHost.screens();

    /**
     * Joins each group's getNextName with single spaces and trims the trailing space, so groups
     * named A and B give "A B" and an empty list gives "".
     */
    private static String names(List<SuperClassifySecondData> groups) {
        StringBuilder out = new StringBuilder();
        for (SuperClassifySecondData group : groups) out.append(group.getNextName()).append(' ');
        return out.toString().trim();
    }

    @Test
    public void aGroupShowsItsSubGroupsAndALeafSearchesTaobaoForIt() {
        // The server is obtained before the launch, so the screen's first category requests have
        // somewhere to go.
        AppHost.server();
        MoreActivity activity = AppHost.launch(new Intent(RuntimeEnvironment.getApplication(), MoreActivity.class));
        // Loading is asynchronous, so waitFor polls until the left adapter is set and the right
        // list has laid out its first row. Asserting before that would read empty lists.
        assertTrue(waitFor(() -> activity.moreLeftRecycler.getAdapter() != null
                && activity.moreRightRecycler.findViewHolderForLayoutPosition(0) != null));
        assertEquals(7, activity.moreLeftRecycler.getAdapter().getItemCount());
        // Before any tap, the right list shows the first left group, whose two sub-group names
        // names() joins.
        assertEquals("上装 下装", names(rows(activity.moreRightRecycler)));

        // Tapping left row 2, the third group, swaps the right list's sub-groups. The next
        // assertion reads them without waiting, so the swap must happen within the tap.
        tapRow(activity.moreLeftRecycler, 2, R.id.llLeftItem);
        assertEquals("护肤 彩妆", names(rows(activity.moreRightRecycler)));

        // Each right row holds its own RecyclerView of leaves, so the first right row must be laid
        // out before its child list can be looked up.
        assertTrue(waitFor(() -> activity.moreRightRecycler.findViewHolderForLayoutPosition(0) != null));
        RecyclerView leaves = activity.moreRightRecycler.findViewHolderForLayoutPosition(0).itemView.findViewById(R.id.rcvClassifyRightChild);
        // Tapping the first leaf of the first sub-group starts a goods search with the leaf's name
        // as keyword, type "hot_words_search" and platformId "1".
        tapRow(leaves, 0, R.id.llClassifyRightChild);
        Intent search = nextStarted();
        assertEquals(GoodsSearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("防晒霜", search.getStringExtra("keyword"));
        assertEquals("hot_words_search", search.getStringExtra("type"));
        assertEquals("1", search.getStringExtra("platformId"));

        // The toolbar action opens the general search screen, not a goods search.
        activity.findViewById(R.id.action_button).performClick();
        assertEquals(HomeSearchActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
