/*
 * Opens DetailActivity through ActivityNavigator.startDetailActivity from a plain Activity,
 * running under the plain android.app.Application, and checks how the page uses the extras it was
 * opened with. For platform 3 the web view loads the description URL at once. The test then waits
 * for the first guess-you-like row to be bound, taps it and checks that the started intent targets
 * DetailActivity again with that row's item id and platform id.
 */
package com.obrinex.fanliapp.ui.main.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;

import com.obrinex.fanliapp.AppHost;
import com.obrinex.fanliapp.R;
import com.obrinex.fanliapp.adapter.DetailLikeRecyclerAdapter;
import com.obrinex.fanliapp.bean.detail.DetailLikeBean;
import com.obrinex.fanliapp.ui.ActivityNavigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.junit.Rule;
import org.junit.rules.TestRule;

/**
 * The detail page reads the item and platform ActivityNavigator wrote; a "guess you like"
 * item opens a detail page for its own item and platform.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DetailActivityTest {
    @Rule
    public final TestRule screens = AppHost.screens();

    @Test
    public void readsTheExtrasItWasOpenedWithAndALikedItemOpensItsOwnPage() {
        // Started before the page opens so the item and list requests have a server to reach.
        AppHost.server();
        Activity from = AppHost.launch(Activity.class);
        ActivityNavigator.startDetailActivity(from, "300030002", "3", "", "1.5", "9.9");
        DetailActivity detail = (DetailActivity) AppHost.next();

        // platform "3" loads the description page at once, with classtype 1 and the item id
        WebView web = detail.findViewById(R.id.detail_web);
        assertEquals("https://api.shop.example/h5details/v1/details?classtype=1&goodsId=300030002",
                shadowOf(web).getLastLoadedUrl());

        RecyclerView likes = detail.findViewById(R.id.detail_recycler);
        // The view holder exists only after the list reply arrives and RecyclerView lays out the
        // row.
        assertTrue(AppHost.waitFor(() -> likes.findViewHolderForAdapterPosition(0) != null));
        DetailLikeBean liked = ((DetailLikeRecyclerAdapter) likes.getAdapter()).getData().get(0);
        likes.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_detail_like).performClick();
        // getNextStartedActivity only records the intent, so no second page is created.
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(liked.getItemId(), next.getStringExtra("itemId"));
        assertEquals(liked.getPlatformId(), next.getStringExtra("platformId"));
    }
}
