/*
 * Robolectric tests of the Mall tab of MainActivity, each starting from openMall. openMall
 * launches the main screen with the test server, switches to the tab, and waits until the goods
 * pager has an adapter and the members popup is showing. The tests then either read the sections
 * loaded from the server or pass parsed JSON straight to the fragment's bind and show methods.
 * After clicking views, they check the next started Intent, the latest toast or a view's
 * visibility. A tall screen qualifier applies to the whole class, and most checks poll through
 * AppHost.waitFor because sections arrive after launch.
 */
package com.obrinex.fanliapp.ui.main.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.obrinex.fanliapp.AppHost;
import com.obrinex.fanliapp.R;
import com.obrinex.fanliapp.adapter.HomeGoodsAdapter;
import com.obrinex.fanliapp.bean.ConfigBannerPicBean;
import com.obrinex.fanliapp.bean.ConfigBean;
import com.obrinex.fanliapp.bean.ConfigFreeTopsBean;
import com.obrinex.fanliapp.dialog.DialogMembersSection;
import com.obrinex.fanliapp.helper.UserPrefs;
import com.obrinex.fanliapp.result.MobileConfigHomeResult;
import com.obrinex.fanliapp.ui.main.MainActivity;
import com.obrinex.fanliapp.ui.main.mall.goods.GoodsFragment;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.junit.Rule;
import org.junit.rules.TestRule;

/** The Mall tab inside MainActivity, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class MallFragmentTest {
    @Rule
    public final TestRule screens = AppHost.screens();
    /**
     * The main activity and its Mall fragment, both set by openMall, which every test calls first.
     */
    private MainActivity main;
    private MallFragment mall;

    private void openMall() {
        AppHost.server();
        main = AppHost.launch(MainActivity.class);
        main.findViewById(R.id.bottom_bar_mall).performClick();
        // Takes the Mall fragment as the second fragment the manager holds, so this depends on the
        // fragment order after the mall tab is clicked.
        mall = (MallFragment) main.getSupportFragmentManager().getFragments().get(1);
        assertTrue(AppHost.waitFor(() -> mall.mallGoodsViewPager.getAdapter() != null && members() != null));
    }

    /**
     * Looks up the members popup among the activity's fragments and returns null once it is gone;
     * tests poll it to see the dialog open and close.
     */
    private DialogMembersSection members() {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogMembersSection) return (DialogMembersSection) f;
        }
        return null;
    }

    /**
     * Takes the next activity Intent Robolectric recorded, or null if none was started since the
     * last call.
     */
    private Intent next() {
        return shadowOf(main).getNextStartedActivity();
    }

    /**
     * API host read from a system property, used to build the expected page URLs.
     */
    private String base() {
        return System.getProperty("fanli.api.host");
    }

    @Test
    public void loadsEverySectionRefreshesAndSwapsTheSearchBars() {
        openMall();
        // Checks the section texts and item counts that the server's home config produces, with
        // eight goods categories in the pager.
        assertEquals(8, mall.mallGoodsViewPager.getAdapter().getCount());
        assertEquals("今日上新", mall.columnsTv1.getText().toString());
        assertEquals("限时抢购", mall.columnsTv4.getText().toString());
        assertEquals("品牌单", mall.mallDayWillAroundThreeTv1.getText().toString());
        assertEquals("聚划算", mall.mallDayWillAroundOneTv1.getText().toString());
        assertEquals(4, mall.mallPingRecycler.getAdapter().getItemCount());
        assertEquals(4, mall.mallTimeFreeRecycler.getAdapter().getItemCount());
        assertEquals(3 + 2, mall.homeBannerViewPager.viewPager.getAdapter().getCount());

        // Keeps the current pager adapter so the test can show that the refresh replaces it.
        Object pages = mall.mallGoodsViewPager.getAdapter();
        // Calls the SwipeRefreshLayout's private listener through reflection, as a pull would. The
        // layout is refreshing at once and stops once the new data has set a new adapter.
        ReflectionHelpers.<android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener>getField(mall.mallRefresh, "mListener").onRefresh();
        assertTrue(mall.mallRefresh.isRefreshing());
        assertTrue(AppHost.waitFor(() -> mall.mallGoodsViewPager.getAdapter() != pages && !mall.mallRefresh.isRefreshing()));
        assertTrue(mall.mallRefresh.isEnabled());

        // Collapses the app bar without animation. A waitFor on a condition that never holds then
        // just lets pending work run until it times out. The lower search bar ends fully
        // transparent, the top one fully opaque, and collapsing starts no refresh.
        mall.appbar.setExpanded(false, false);
        AppHost.waitFor(() -> false);
        assertEquals(0f, mall.fragmentMallSearch.getAlpha(), 0f);
        assertEquals(1f, mall.fragmentMallSearchTop.getAlpha(), 0f);
        assertFalse(mall.mallRefresh.isRefreshing());

        // once the fragment is destroyed its presenter no longer holds it
        main.getSupportFragmentManager().beginTransaction().remove(mall).commitNow();
        assertNull(mall.getPresenter().getViewRef());
    }

    @Test
    public void nullSectionsAreHiddenUntilALoadBringsThemBack() {
        openMall();
        // A config holding a single category and no other sections. Each missing section is hidden
        // and the pager keeps one page.
        mall.showMobileConfig(2, "", JSON.parseObject("{\"configGoodsClassifies\":[{\"cid\":0,\"cname\":\"精选\"}]}", MobileConfigHomeResult.class));
        assertEquals(View.GONE, mall.mallDayWillAround.getVisibility());
        assertEquals(View.GONE, mall.mallLlZL.getVisibility());
        assertEquals(View.GONE, mall.homeBannerViewPager.getVisibility());
        assertEquals(View.GONE, mall.mallLlXianShi.getVisibility());
        assertEquals(View.GONE, mall.mallTimeFreeRecycler.getVisibility());
        assertEquals(1, mall.mallGoodsViewPager.getAdapter().getCount());

        // A refresh reloads the full config, and the hidden sections come back.
        ReflectionHelpers.<android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener>getField(mall.mallRefresh, "mListener").onRefresh();
        assertTrue(AppHost.waitFor(() -> mall.mallDayWillAround.getVisibility() == View.VISIBLE
                && mall.mallLlZL.getVisibility() == View.VISIBLE && mall.homeBannerViewPager.getVisibility() == View.VISIBLE));
    }

    /**
     * Clicks whichever banner page is on screen, after idling the main looper so pending auto-play
     * work runs first.
     */
    private void clickShownBanner() {
        shadowOf(Looper.getMainLooper()).idle();
        android.support.v4.view.ViewPager pager = mall.homeBannerViewPager.viewPager;
        pager.setCurrentItem(pager.getCurrentItem(), false); // ends a scroll that auto-play started
        // A ViewPager also keeps neighbouring pages as children, so the shown page is found as the
        // child whose left edge equals the pager's scroll offset.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) pager.getChildAt(i).performClick();
        }
    }

    @Test
    public void aBannerOfHomeType1OpensItsWebPage() {
        openMall();
        // Fires the banner listener for position 0 through its private field, bypassing the pager.
        // The server's first banner opens the web page Intent with a title and a host-based url.
        ReflectionHelpers.<com.youth.banner.listener.OnBannerListener>getField(mall.homeBannerViewPager, "bannerListener").OnBannerClick(0);
        Intent web = next();
        assertEquals("特价活动", web.getStringExtra("title"));
        assertEquals(base() + "/page/activity", web.getStringExtra("url"));
    }

    @Test
    public void aBannerOfHomeType2OpensItsUrlAndOthersToastAServerError() {
        openMall();
        // Replaces the banners with two: homeType 2 with a url, and homeType 3 without one. The
        // shown homeType 2 banner opens ACTION_VIEW on its url with no toast. Making page 2
        // current shows the homeType 3 banner, and clicking it gives the server-error toast.
        mall.bindBanners(JSON.parseArray("[{\"homeType\":\"2\",\"gotoUrl\":\"http://a\"},{\"homeType\":\"3\"}]", ConfigBannerPicBean.class));
        clickShownBanner();
        Intent view = next();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://a", view.getDataString());
        assertNull(ShadowToast.getLatestToast());
        mall.homeBannerViewPager.viewPager.setCurrentItem(2, false);
        clickShownBanner();
        assertEquals("服务器异常", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theMembersPopupsPictureOpensItsPageOrTheBrowserAndTheDialogCloses() {
        openMall();
        // The popup picture is clicked only after a drawable has been set on it.
        ImageView picture = members().getView().findViewById(R.id.dialog_members_section_img);
        assertTrue(AppHost.waitFor(() -> picture.getDrawable() != null));
        // Clicking the picture opens the members page Intent and also dismisses the dialog.
        picture.performClick();
        Intent page = next();
        assertEquals("特价活动", page.getStringExtra("title"));
        assertEquals(base() + "/page/members", page.getStringExtra("url"));
        assertTrue(AppHost.waitFor(() -> members() == null));

        // shown again each time the tab comes back
        main.findViewById(R.id.bottom_bar_home).performClick();
        main.findViewById(R.id.bottom_bar_mall).performClick();
        assertTrue(AppHost.waitFor(() -> members() != null));
        // The close button alone dismisses the dialog as well.
        members().getView().findViewById(R.id.dialog_members_section_close).performClick();
        assertTrue(AppHost.waitFor(() -> members() == null));

        // Feeding a homeType 2 banner list brings the popup back, and its picture now opens
        // ACTION_VIEW on that url instead of the title-and-url Intent.
        mall.showBannerPics(JSON.parseArray("[{\"homeType\":\"2\",\"gotoUrl\":\"http://m\"}]", ConfigBannerPicBean.class));
        assertTrue(AppHost.waitFor(() -> members() != null && members().getView() != null));
        members().getView().findViewById(R.id.dialog_members_section_img).performClick();
        Intent browser = next();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://m", browser.getDataString());
    }

    // Columns and day shoppings with homeType 1 (the native column and search screens): MallShortcutsTest.
    @Test
    public void columnsAndDayShoppingsOfHomeType2OpenTheWebPage() {
        openMall();
        // The three empty beans keep the indexes aligned, so the fourth bean binds to the fourth
        // column. With homeType 2, clicking it passes homeTitle and gotoUrl as title and url.
        mall.bindColumns(JSON.parseArray("[{},{},{},{\"homeType\":2,\"type\":4,\"homeTitle\":\"t\",\"gotoUrl\":\"http://w\"}]", ConfigBean.class));
        mall.mallColumnsLl4.performClick();
        Intent web = next();
        assertEquals("t", web.getStringExtra("title"));
        assertEquals("http://w", web.getStringExtra("url"));

        // Likewise, the third day-shopping bean binds to the bargain view.
        mall.bindDayShoppings(JSON.parseArray("[{},{},{\"homeType\":2,\"type\":7,\"homeTitle\":\"b\",\"gotoUrl\":\"http://b\"}]", ConfigBean.class));
        mall.mallBargain.performClick();
        assertEquals("http://b", next().getStringExtra("url"));
    }

    @Test
    public void theGifHeaderAndGridOpenTaobaoJdAndPinduoduo() {
        openMall();
        // Stores user data with this authorization value so that the header click opens its link.
        UserPrefs.setUserData(main, "{\"userTaobaoAuthorization\":\"2\"}");
        // The header is clicked only once it holds a GifDrawable.
        assertTrue(AppHost.waitFor(() -> mall.mallPingTitlePic.getDrawable() instanceof GifDrawable));
        mall.mallPingTitlePic.performClick();
        assertEquals("https://uland.taobao.com/activity/618", next().getDataString());

        RecyclerView grid = mall.mallPingRecycler;
        // Waiting for position 2 ensures that positions 1 and 2 both have view holders.
        assertTrue(AppHost.waitFor(() -> grid.findViewHolderForAdapterPosition(2) != null));
        grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_config_activities).performClick();
        assertEquals("https://item.m.jd.com/seckill.html", next().getDataString());
        // The success toast is only seen after the main looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("呼京东成功", ShadowToast.getTextOfLatestToast());

        grid.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.iv_config_activities).performClick();
        // Without the package installed, the third cell toasts. Once Robolectric's package manager
        // has that package name, the same click opens its https link.
        assertEquals("请先安装拼多多", ShadowToast.getTextOfLatestToast());
        PackageInfo pdd = new PackageInfo();
        pdd.packageName = "com.xunmeng.pinduoduo";
        shadowOf(main.getPackageManager()).installPackage(pdd);
        grid.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.iv_config_activities).performClick();
        assertEquals("https://com.xunmeng.pinduoduo/brand_activity_subsidy.html", next().getDataString());
    }

    @Test
    public void aUserWithoutTaobaoAuthorisationIsToldToAuthoriseFirst() {
        openMall();
        // With this authorization value, the header shows a toast and starts nothing, so next
        // returns null.
        UserPrefs.setUserData(main, "{\"userTaobaoAuthorization\":\"1\"}");
        mall.mallPingTitlePic.performClick();
        assertEquals("请先淘宝授权", ShadowToast.getTextOfLatestToast());
        assertNull(next());
    }

    @Test
    public void theFreeOrderListCountsDownInHoursAndOpensTheItem() {
        openMall();
        // the stand-in server ends the free orders 6 hours after it started
        long left = Long.parseLong(mall.mallTimeH.getText().toString()) * 3600
                + Long.parseLong(mall.mallTimeM.getText().toString()) * 60 + Long.parseLong(mall.mallTimeS.getText().toString());
        // The shown hours, minutes and seconds are summed into seconds. For example, 5, 59 and 30
        // give 5*3600+59*60+30 = 21570, which lies in the range above 18000 and up to 21600.
        assertTrue(left > 5 * 3600 && left <= 6 * 3600);

        RecyclerView list = mall.mallTimeFreeRecycler;
        // The first free item opens DetailActivity with that item's id.
        assertTrue(AppHost.waitFor(() -> list.findViewHolderForAdapterPosition(0) != null));
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layout_free_root).performClick();
        Intent detail = next();
        assertEquals(com.obrinex.fanliapp.ui.main.detail.DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("620002", detail.getStringExtra("itemId"));
    }

    @Test
    public void anEndedCountdownShowsTheEndedText() {
        openMall();
        // Sets an end time 90 seconds ahead as a millisecond string. Idling three minutes of
        // looper time runs the countdown past it, which switches to the ended text and hides the
        // hour field.
        mall.bindFreeTops(JSON.parseObject("{\"endTime\":\"" + (System.currentTimeMillis() + 90_000) + "\",\"data\":[]}", ConfigFreeTopsBean.class));
        assertEquals(View.VISIBLE, mall.mallTimeH.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(3));
        assertEquals("免单时间已结束", mall.mallTimeText.getText().toString());
        assertEquals(View.GONE, mall.mallTimeH.getVisibility());
    }

    @Test
    public void aGoodsTabPerCategoryOpensItsItemsWithHistory() {
        openMall();
        ((ViewGroup) mall.mallTabLayout.getChildAt(0)).getChildAt(1).performClick();
        // Clicking the second tab view selects pager page 1. Its GoodsFragment has cid 1 in its
        // arguments and loads three goods.
        assertEquals(1, mall.mallGoodsViewPager.getCurrentItem());
        GoodsFragment women = (GoodsFragment) ((android.support.v4.app.FragmentPagerAdapter) mall.mallGoodsViewPager.getAdapter()).getItem(1);
        assertEquals(1, women.getArguments().getInt("cid"));
        RecyclerView list = women.getView().findViewById(R.id.goods_fragment);
        HomeGoodsAdapter goods = (HomeGoodsAdapter) list.getAdapter();
        assertTrue(AppHost.waitFor(() -> goods.getData().size() == 3 && list.findViewHolderForAdapterPosition(0) != null));

        // The item's action button opens detail with that item's itemId and type addHistory.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_action).performClick();
        Intent detail = next();
        assertEquals(goods.getData().get(0).getItemId(), detail.getStringExtra("itemId"));
        assertEquals("addHistory", detail.getStringExtra("type"));
    }

    @Test
    public void pagingStopsAtTheEndOfACategory() {
        openMall();
        // After page 1 is selected, its list settles at four items, the three goods plus a footer.
        // Once scrolled into view, the footer's second child becomes visible with the no-more
        // text.
        mall.mallGoodsViewPager.setCurrentItem(1);
        GoodsFragment women = (GoodsFragment) ((android.support.v4.app.FragmentPagerAdapter) mall.mallGoodsViewPager.getAdapter()).getItem(1);
        RecyclerView list = women.getView().findViewById(R.id.goods_fragment);
        assertTrue(AppHost.waitFor(() -> list.getAdapter().getItemCount() == 4));
        list.scrollToPosition(3);
        assertTrue(AppHost.waitFor(() -> list.findViewHolderForAdapterPosition(3) != null
                && ((ViewGroup) list.findViewHolderForAdapterPosition(3).itemView).getChildAt(1).getVisibility() == View.VISIBLE));
        assertEquals("没有更多了", ((TextView) ((ViewGroup) list.findViewHolderForAdapterPosition(3).itemView).getChildAt(1)).getText().toString());
    }
}
