/*
 * Checks the similar-goods screen under Robolectric. Started from a bare activity with a collected
 * item's id, the screen fills a two-column staggered grid from the server. Tapping an item opens
 * the detail screen with that item's ids. Scrolling to the end asks for another page. The server
 * returns ten items for the id and an empty second page, so the data stay at ten and the footer
 * shows its end state.
 */
package com.obrinex.fanliapp.ui.similar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obrinex.fanliapp.AppHost;
import com.obrinex.fanliapp.R;
import com.obrinex.fanliapp.adapter.SimilarRecyclerAdapter;
import com.obrinex.fanliapp.bean.detail.DetailLikeBean;
import com.obrinex.fanliapp.ui.ActivityNavigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.junit.Rule;
import org.junit.rules.TestRule;

/** The similar-goods grid from a collected item, paged to its end; an item opens its detail page. */
@RunWith(RobolectricTestRunner.class)
public class SimilarActivityTest {
    @Rule
    public final TestRule screens = AppHost.screens();

    @Test
    public void gridPagesToItsEndAndAnItemOpensItsDetail() {
        // Starts the server before the screen requests data.
        AppHost.server();
        Activity collect = AppHost.launch(Activity.class);
        ActivityNavigator.startSimilarActivity(collect, "620008");
        SimilarActivity similar = (SimilarActivity) AppHost.next();
        RecyclerView grid = similar.findViewById(R.id.activity_list_recycler);
        SimilarRecyclerAdapter adapter = (SimilarRecyclerAdapter) grid.getAdapter();
        // Waits both for the ten items and for a bound holder at position 0, because the title
        // check reads the rendered row.
        assertTrue(AppHost.waitFor(() -> adapter.getData().size() == 10 && grid.findViewHolderForAdapterPosition(0) != null));
        assertEquals(2, ((StaggeredGridLayoutManager) grid.getLayoutManager()).getSpanCount());
        DetailLikeBean first = adapter.getData().get(0);
        // The rendered title is the bean's title preceded by seven spaces.
        assertEquals("       " + first.getItemTitle(),
                ((TextView) grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_coupon_title)).getText().toString());

        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layout_similar_item).performClick();
        // Clicking the item's layout starts DetailActivity, named here by its class string, and
        // passes the item and platform ids as extras.
        Intent detail = shadowOf(similar).getNextStartedActivity();
        assertEquals("com.obrinex.fanliapp.ui.main.detail.DetailActivity", detail.getComponent().getClassName());
        assertEquals(first.getItemId(), detail.getStringExtra("itemId"));
        assertEquals(first.getPlatformId(), detail.getStringExtra("platformId"));

        // the grid's end asks for page 2; it is empty, so the end row shows "no more"
        grid.scrollToPosition(adapter.getItemCount() - 1);
        assertTrue(AppHost.waitFor(() -> {
            // Position 10 is one past the last of the ten items, the adapter's footer row; its
            // second child is the end-of-list view.
            RecyclerView.ViewHolder end = grid.findViewHolderForAdapterPosition(10);
            return end != null && ((ViewGroup) end.itemView).getChildAt(1).getVisibility() == View.VISIBLE;
        }));
        // Still ten items, since page 2 added nothing.
        assertEquals(10, adapter.getData().size());
    }
}
