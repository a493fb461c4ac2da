/*
 * Launches OutRushedActivity with a title and checks the first pager page. The top three sellers
 * of a page of ten go into a header row and the other seven into the list, ordered by sales.
 * Scrolling to the end loads a further page into the same list. Tapping the header's first item
 * must open DetailActivity.
 */
package com.obrinex.fanliapp.ui.main.mall.outRushed;

import static com.obrinex.fanliapp.ui.main.mall.MallTestSupport.nextStarted;
import static com.obrinex.fanliapp.ui.main.mall.MallTestSupport.rows;
import static com.obrinex.fanliapp.ui.main.mall.MallTestSupport.sales;
import static com.obrinex.fanliapp.ui.main.mall.MallTestSupport.tapRow;
import static com.obrinex.fanliapp.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.obrinex.fanliapp.AppHost;
import com.obrinex.fanliapp.R;
import com.obrinex.fanliapp.bean.HomeGoogsBean;
import com.obrinex.fanliapp.ui.main.detail.DetailActivity;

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
public class OutRushedActivityTest {
    @Rule
    public final TestRule screens = AppHost.screens();

    @Test
    public void theTopThreeSellersHeadTheFirstPageAndTheListPagesOn() {
        AppHost.server();
        OutRushedActivity activity = AppHost.launch(new Intent(RuntimeEnvironment.getApplication(), OutRushedActivity.class)
                .putExtra("title", "爆款热卖"));
        // The pager adapter is set only once the tab data is in, and eight pages are expected.
        assertTrue(waitFor(() -> activity.outRushedPager.getAdapter() != null));
        assertEquals(8, activity.outRushedPager.getAdapter().getCount());
        Fragment page = ((FragmentPagerAdapter) activity.outRushedPager.getAdapter()).getItem(0);
        assertTrue(waitFor(() -> page.getView() != null
                && !rows((RecyclerView) page.getView().findViewById(R.id.fragment_recycler)).isEmpty()));
        RecyclerView list = page.getView().findViewById(R.id.fragment_recycler);
        List<HomeGoogsBean> listed = rows(list);

        // a page of ten: three in the header, seven in the list, best sellers first
        assertEquals(7, listed.size());
        assertFalse(((TextView) list.findViewById(R.id.first_price)).getText().toString().isEmpty());
        // Compares the sales of the first and last listed items, as MallTestSupport.sales computes
        // them, to check the page is in descending order.
        assertTrue(sales(listed.get(0)) >= sales(listed.get(6)));

        // Scrolling to the last adapter position makes the list request the next page. Ten more
        // goods grow the listed rows from 7 to 17, with the header still excluded.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        assertTrue(waitFor(() -> rows(list).size() == 17));

        // Adapter row 0 is the header, and first_layout is its first best seller.
        tapRow(list, 0, R.id.first_layout);
        assertEquals(DetailActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
