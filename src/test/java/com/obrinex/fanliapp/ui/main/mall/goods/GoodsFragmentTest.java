/*
 * Checks that a GoodsFragment with cid 0, hosted in a bare FragmentActivity, binds its first page
 * of ten goods and adds a second page once the list is scrolled to its last row.
 */
package com.obrinex.fanliapp.ui.main.mall.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.obrinex.fanliapp.AppHost;
import com.obrinex.fanliapp.R;
import com.obrinex.fanliapp.adapter.HomeGoodsAdapter;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.junit.Rule;
import org.junit.rules.TestRule;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GoodsFragmentTest {
    @Rule
    public final TestRule screens = AppHost.screens();

    @Test
    public void bindsTheFirstPageAndLoadsTheNextWhenTheListEndShows() {
        AppHost.server();
        FragmentActivity activity = AppHost.launch(FragmentActivity.class);
        GoodsFragment fragment = new GoodsFragment();
        Bundle args = new Bundle();
        args.putInt("cid", 0);
        fragment.setArguments(args);
        // commitNow attaches the fragment at once, so getView on the next line is not null.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = fragment.getView().findViewById(R.id.goods_fragment);
        HomeGoodsAdapter adapter = (HomeGoodsAdapter) list.getAdapter();

        // Waits for the data and for a bound first row, since the title is read from that row's
        // view holder.
        assertTrue(AppHost.waitFor(() -> adapter.getData().size() == 10 && list.findViewHolderForAdapterPosition(0) != null));
        TextView title = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_title);
        // The row shows the title after six leading spaces.
        assertEquals("      " + adapter.getData().get(0).getItemTitle(), title.getText().toString());

        // the load-more row at the end asks GoodsLoadMoreListener for page 2
        list.scrollToPosition(adapter.getItemCount() - 1);
        // Page 2 adds ten rows, taking the data from 10 to 20.
        assertTrue(AppHost.waitFor(() -> adapter.getData().size() == 20));
    }
}
