/*
 * Checks that the flash-sale screen opens on the expected time slot and that its goods open the
 * detail screen. It fetches the slot list straight from the test server's getFastBuyTime endpoint
 * and takes the last slot with status 2 as the expected one. The pager's page count, current item
 * and that page's type argument are compared with it. It then waits for the page's list to fill,
 * taps the first row, and expects a DetailActivity intent carrying that row's itemId.
 */
package com.obrinex.fanliapp.ui.main.mall.accordingSnapUp;

import static com.obrinex.fanliapp.ui.main.mall.MallTestSupport.nextStarted;
import static com.obrinex.fanliapp.ui.main.mall.MallTestSupport.rows;
import static com.obrinex.fanliapp.ui.main.mall.MallTestSupport.tapRow;
import static com.obrinex.fanliapp.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.obrinex.fanliapp.AppHost;
import com.obrinex.fanliapp.R;
import com.obrinex.fanliapp.bean.FlashBuyGoodsBean;
import com.obrinex.fanliapp.ui.main.detail.DetailActivity;
import com.obrinex.fanliapp.ui.main.mall.MallTestSupport;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.junit.Rule;
import org.junit.rules.TestRule;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SnapUpOpeningTest {
    @Rule
    public final TestRule screens = AppHost.screens();

    @Test
    public void opensOnTheLastSlotWithStatusTwoAndListsThatSlotsGoods() throws Exception {
        AppHost.server();
        AccordingSnapUpActivity activity = AppHost.launch(new Intent(RuntimeEnvironment.getApplication(), AccordingSnapUpActivity.class)
                .putExtra("title", "限时抢购"));
        assertTrue(waitFor(() -> activity.accordingPager.getAdapter() != null));

        JSONArray slots;
        // The host is read from the fanli.api.host system property; the response's data array
        // holds one object per slot.
        try (InputStream in = new URL(System.getProperty("fanli.api.host") + "/mobile/goods/getFastBuyTime").openStream()) {
            slots = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONArray("data");
        }
        int current = 0;
        // Later matches overwrite earlier ones, so with statuses [1,2,2,0] the expected slot is 2;
        // with no status 2 it stays 0.
        for (int i = 0; i < slots.size(); i++) {
            if (slots.getJSONObject(i).getIntValue("status") == 2) current = i;
        }
        // One pager page per slot.
        assertEquals(slots.size(), activity.accordingPager.getAdapter().getCount());
        assertEquals(current, activity.accordingPager.getCurrentItem());

        Fragment page = ((FragmentPagerAdapter) activity.accordingPager.getAdapter()).getItem(current);
        // The page fragment's type argument must equal the type of the slot it stands for.
        assertEquals(slots.getJSONObject(current).getIntValue("type"), page.getArguments().getInt("type"));
        // Goods load after the page is created, so this waits until the page has a view and its
        // recycler's data is non-empty.
        assertTrue(waitFor(() -> page.getView() != null
                && !rows((RecyclerView) page.getView().findViewById(R.id.fragment_snap_up_recycler)).isEmpty()));
        RecyclerView list = page.getView().findViewById(R.id.fragment_snap_up_recycler);
        FlashBuyGoodsBean first = MallTestSupport.<FlashBuyGoodsBean>rows(list).get(0);
        // tapRow scrolls row 0 into view, waits for its holder and clicks layout_item inside it.
        tapRow(list, 0, R.id.layout_item);
        Intent detail = nextStarted();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(first.getItemId(), detail.getStringExtra("itemId"));
    }
}
