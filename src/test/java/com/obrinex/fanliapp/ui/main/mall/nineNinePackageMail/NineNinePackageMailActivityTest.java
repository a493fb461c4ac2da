/*
 * Tests NineNinePackageMailActivity, which is launched with a title extra and shows a ViewPager of
 * category pages plus a pop-up category grid. The first test reads the first page's fragment list,
 * where the first three goods sit in a header row and the rest are plain rows. It checks the price
 * limit and which detail screen each tap starts. The second test picks a category in the pop-up,
 * then checks the pager position, the tab label and its red colour, and that the pop-up has
 * closed.
 */
package com.obrinex.fanliapp.ui.main.mall.nineNinePackageMail;

import static com.obrinex.fanliapp.ui.main.mall.MallTestSupport.nextStarted;
import static com.obrinex.fanliapp.ui.main.mall.MallTestSupport.rows;
import static com.obrinex.fanliapp.ui.main.mall.MallTestSupport.tapRow;
import static com.obrinex.fanliapp.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.obrinex.fanliapp.AppHost;
import com.obrinex.fanliapp.R;
import com.obrinex.fanliapp.bean.MobileGoodsGetColumn2DataBean;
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
public class NineNinePackageMailActivityTest {
    @Rule
    public final TestRule screens = AppHost.screens();

    /**
     * Both tests start here: get the server, launch the screen, and wait for the pager adapter,
     * which is set only after the category data arrives.
     */
    private static NineNinePackageMailActivity open() {
        AppHost.server();
        NineNinePackageMailActivity activity = AppHost.launch(new Intent(RuntimeEnvironment.getApplication(), NineNinePackageMailActivity.class)
                .putExtra("title", "9块9包邮"));
        assertTrue(waitFor(() -> activity.ninePager.getAdapter() != null));
        return activity;
    }

    @Test
    public void theFirstThreeCheapGoodsFillTheHeaderAndTheRestTheList() {
        NineNinePackageMailActivity activity = open();
        assertEquals(8, activity.ninePager.getAdapter().getCount());
        Fragment page = ((FragmentPagerAdapter) activity.ninePager.getAdapter()).getItem(0);
        // The page's view and its list fill in asynchronously, so the test waits until the list
        // holds rows before reading them.
        assertTrue(waitFor(() -> page.getView() != null
                && !rows((RecyclerView) page.getView().findViewById(R.id.fragment_recycler)).isEmpty()));
        RecyclerView list = page.getView().findViewById(R.id.fragment_recycler);

        // five goods cost at most 9.9 after the coupon: three in the header, two in the list
        List<MobileGoodsGetColumn2DataBean> listed = rows(list);
        assertEquals(2, listed.size());
        for (MobileGoodsGetColumn2DataBean item : listed) {
            // Each listed item's end price, parsed as a double, must not exceed 9.9: "9.9" passes
            // and "9.91" fails.
            assertTrue(Double.parseDouble(item.getItemEndPrice()) <= 9.9);
        }
        // A non-empty third header price shows the header was bound with three goods.
        assertFalse(((TextView) list.findViewById(R.id.third_item_price)).getText().toString().isEmpty());

        // Adapter row 0 is the header row, and tapping its first item's layout opens
        // DetailActivity.
        tapRow(list, 0, R.id.first_item_layout);
        Intent detail = nextStarted();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        // Adapter row 1 is the first plain row. The itemId it passes therefore equals that of
        // listed.get(0), because the header shifts plain rows down by one.
        tapRow(list, 1, R.id.layout_root);
        assertEquals(listed.get(0).getItemId(), nextStarted().getStringExtra("itemId"));
    }

    @Test
    public void aCategoryPickedInThePopUpSelectsItsTab() {
        NineNinePackageMailActivity activity = open();
        // ninePopupWindow is a view whose click shows the pop-up; the application shadow then
        // hands back the latest shown PopupWindow.
        activity.ninePopupWindow.performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        RecyclerView grid = popup.getContentView().findViewById(R.id.category_recycler_view);

        // the pop-up leaves out the first and the last tab: 女装 .. 家居
        assertTrue(waitFor(() -> grid.findViewHolderForAdapterPosition(2) != null));
        // Six grid entries: the pager's eight tabs minus the first and the last.
        assertEquals(6, grid.getAdapter().getItemCount());
        // Grid position 2 maps to pager page 3, offset by one because the first tab is left out.
        tapRow(grid, 2, R.id.layout_class);

        assertEquals(3, activity.ninePager.getCurrentItem());
        // The tab layout's first child holds the tab views, so its child 3 is the tab for page 3.
        // That tab must read 美妆, be coloured text_red, and the pop-up must be dismissed by the
        // pick.
        TextView tab = (TextView) ((ViewGroup) activity.nineTabLayout.getChildAt(0)).getChildAt(3);
        assertEquals("美妆", tab.getText().toString());
        assertEquals(activity.getResources().getColor(R.color.text_red), tab.getCurrentTextColor());
        assertFalse(popup.isShowing());
    }
}
