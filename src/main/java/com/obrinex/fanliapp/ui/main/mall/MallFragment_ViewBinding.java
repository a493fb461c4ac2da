/*
 * Connects MallFragment's view fields to the inflated layout and tears that link down again. The
 * constructor looks up each required view by id, writes it into the matching fragment field, and
 * attaches debounced click listeners to three views so their clicks reach the fragment. unbind
 * reverses this: it clears the stored target, nulls every bound field and detaches the three
 * listeners. It may succeed only once per binding.
 */
package com.obrinex.fanliapp.ui.main.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.fanliapp.R;
import com.obrinex.fanliapp.view.MyBanner;
import com.obrinex.fanliapp.view.MySlidingTabLayout;
import com.obrinex.fanliapp.view.UIndicator;

public class MallFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private MallFragment target;

  /**
   * Holds a view that gets a click listener in the constructor, so unbind can remove that listener
   * later. The two fields below follow the same pattern.
   */
  private View view2131296891;

  private View view2131296892;

  private View view2131296888;

  /**
   * Must run on the UI thread, with source being a root view that contains every id below. A
   * missing id or a view of the wrong type makes the lookup throw, naming the field from its
   * description string.
   */
  @UiThread
  public MallFragment_ViewBinding(final MallFragment target, View source) {
    this.target = target;

    // Scratch variable reused for the three views that also receive click listeners.
    View view;
    // Each findRequiredViewAsType call checks the view against the given class before assigning
    // it. Changing a field's type in the fragment means changing the class argument here too.
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appbar'", AppBarLayout.class);
    target.fragmentMallCoordinator = Utils.findRequiredViewAsType(source, R.id.fragment_mall_coordinator, "field 'fragmentMallCoordinator'", CoordinatorLayout.class);
    target.fragmentMallSearch = Utils.findRequiredViewAsType(source, R.id.fragment_mall_search, "field 'fragmentMallSearch'", LinearLayout.class);
    target.fragmentMallSearchTop = Utils.findRequiredViewAsType(source, R.id.fragment_mall_search_top, "field 'fragmentMallSearchTop'", LinearLayout.class);
    target.homeBannerViewPager = Utils.findRequiredViewAsType(source, R.id.home_banner_view_pager, "field 'homeBannerViewPager'", MyBanner.class);
    // columnsIv1 is also the image that ColumnIconTarget writes loaded bitmaps into.
    target.columnsIv1 = Utils.findRequiredViewAsType(source, R.id.columnsIv1, "field 'columnsIv1'", ImageView.class);
    target.columnsTv1 = Utils.findRequiredViewAsType(source, R.id.columnsTv1, "field 'columnsTv1'", TextView.class);
    target.mallColumnsLl1 = Utils.findRequiredViewAsType(source, R.id.mall_columns_ll_1, "field 'mallColumnsLl1'", LinearLayout.class);
    target.columnsIv2 = Utils.findRequiredViewAsType(source, R.id.columnsIv2, "field 'columnsIv2'", ImageView.class);
    target.columnsTv2 = Utils.findRequiredViewAsType(source, R.id.columnsTv2, "field 'columnsTv2'", TextView.class);
    target.mallColumnsLl2 = Utils.findRequiredViewAsType(source, R.id.mall_columns_ll_2, "field 'mallColumnsLl2'", LinearLayout.class);
    target.columnsIv3 = Utils.findRequiredViewAsType(source, R.id.columnsIv3, "field 'columnsIv3'", ImageView.class);
    target.columnsTv3 = Utils.findRequiredViewAsType(source, R.id.columnsTv3, "field 'columnsTv3'", TextView.class);
    target.mallColumnsLl3 = Utils.findRequiredViewAsType(source, R.id.mall_columns_ll_3, "field 'mallColumnsLl3'", LinearLayout.class);
    target.columnsIv4 = Utils.findRequiredViewAsType(source, R.id.columnsIv4, "field 'columnsIv4'", ImageView.class);
    target.columnsTv4 = Utils.findRequiredViewAsType(source, R.id.columnsTv4, "field 'columnsTv4'", TextView.class);
    target.mallColumnsLl4 = Utils.findRequiredViewAsType(source, R.id.mall_columns_ll_4, "field 'mallColumnsLl4'", LinearLayout.class);
    target.mallLlZL = Utils.findRequiredViewAsType(source, R.id.mall_ll_zl, "field 'mallLlZL'", LinearLayout.class);
    target.mallTimeText = Utils.findRequiredViewAsType(source, R.id.mall_time_text, "field 'mallTimeText'", TextView.class);
    // mallTimeH, mallTimeHM, mallTimeM, mallTimeMS and mallTimeS, with mallTimeText, are the views
    // FreeCountDownTimer updates on each tick and hides or rewrites when it finishes.
    target.mallTimeH = Utils.findRequiredViewAsType(source, R.id.mall_time_h, "field 'mallTimeH'", TextView.class);
    target.mallTimeHM = Utils.findRequiredViewAsType(source, R.id.mall_time_h_m, "field 'mallTimeHM'", TextView.class);
    target.mallTimeM = Utils.findRequiredViewAsType(source, R.id.mall_time_m, "field 'mallTimeM'", TextView.class);
    target.mallTimeMS = Utils.findRequiredViewAsType(source, R.id.mall_time_m_s, "field 'mallTimeMS'", TextView.class);
    target.mallTimeS = Utils.findRequiredViewAsType(source, R.id.mall_time_s, "field 'mallTimeS'", TextView.class);
    target.mallLlXianShi = Utils.findRequiredViewAsType(source, R.id.mall_ll_xian_shi, "field 'mallLlXianShi'", LinearLayout.class);
    target.mallTimeFreeRecycler = Utils.findRequiredViewAsType(source, R.id.mall_time_free_recycler, "field 'mallTimeFreeRecycler'", RecyclerView.class);
    target.mallPingTitlePic = Utils.findRequiredViewAsType(source, R.id.mall_ping_title_pic, "field 'mallPingTitlePic'", ImageView.class);
    target.mallPingRecycler = Utils.findRequiredViewAsType(source, R.id.mall_ping_recycler, "field 'mallPingRecycler'", RecyclerView.class);
    target.llRecyclerPing = Utils.findRequiredViewAsType(source, R.id.ll_recycler_ping, "field 'llRecyclerPing'", LinearLayout.class);
    target.mallDayWillAroundOneTv1 = Utils.findRequiredViewAsType(source, R.id.mall_day_will_around_one_tv1, "field 'mallDayWillAroundOneTv1'", TextView.class);
    target.mallDayWillAroundOneTv2 = Utils.findRequiredViewAsType(source, R.id.mall_day_will_around_one_tv2, "field 'mallDayWillAroundOneTv2'", TextView.class);
    target.mallDayWillAroundOneIv = Utils.findRequiredViewAsType(source, R.id.mall_day_will_around_one_iv, "field 'mallDayWillAroundOneIv'", ImageView.class);
    target.mallDayWillAroundTwoTv1 = Utils.findRequiredViewAsType(source, R.id.mall_day_will_around_two_tv1, "field 'mallDayWillAroundTwoTv1'", TextView.class);
    target.mallDayWillAroundTwoTv2 = Utils.findRequiredViewAsType(source, R.id.mall_day_will_around_two_tv2, "field 'mallDayWillAroundTwoTv2'", TextView.class);
    target.mallDayWillAroundTwoIv = Utils.findRequiredViewAsType(source, R.id.mall_day_will_around_two_iv, "field 'mallDayWillAroundTwoIv'", ImageView.class);
    target.mallDayWillAroundThreeTv1 = Utils.findRequiredViewAsType(source, R.id.mall_day_will_around_three_tv1, "field 'mallDayWillAroundThreeTv1'", TextView.class);
    target.mallDayWillAroundThreeTv2 = Utils.findRequiredViewAsType(source, R.id.mall_day_will_around_three_tv2, "field 'mallDayWillAroundThreeTv2'", TextView.class);
    target.mallDayWillAroundThreeIv = Utils.findRequiredViewAsType(source, R.id.mall_day_will_around_three_iv, "field 'mallDayWillAroundThreeIv'", ImageView.class);
    target.mallDayWillAround = Utils.findRequiredViewAsType(source, R.id.mall_day_will_around, "field 'mallDayWillAround'", RelativeLayout.class);
    target.mallTabLayout = Utils.findRequiredViewAsType(source, R.id.mall_tab_layout, "field 'mallTabLayout'", MySlidingTabLayout.class);
    // mallHistory is both a bound field and a click source. The view is fetched untyped first,
    // then cast, and that same view object receives the listener.
    view = Utils.findRequiredView(source, R.id.mall_history, "field 'mallHistory' and method 'onViewClicked'");
    target.mallHistory = Utils.castView(view, R.id.mall_history, "field 'mallHistory'", ImageView.class);
    view2131296891 = view;
    // Built with this binding and the fragment, like the two listeners attached below.
    view.setOnClickListener(new MallDebouncedClickListener(this, target));
    target.mallGoodsViewPager = Utils.findRequiredViewAsType(source, R.id.mall_goods_viewPager, "field 'mallGoodsViewPager'", ViewPager.class);
    target.mallBrand = Utils.findRequiredViewAsType(source, R.id.mall_brand, "field 'mallBrand'", RelativeLayout.class);
    target.mall30Caps = Utils.findRequiredViewAsType(source, R.id.mall_30caps, "field 'mall30Caps'", RelativeLayout.class);
    target.mallBargain = Utils.findRequiredViewAsType(source, R.id.mall_bargain, "field 'mallBargain'", RelativeLayout.class);
    target.mallLl = Utils.findRequiredViewAsType(source, R.id.mall_ll, "field 'mallLl'", LinearLayout.class);
    target.indicator4 = Utils.findRequiredViewAsType(source, R.id.home_indicator4, "field 'indicator4'", UIndicator.class);
    target.mallRefresh = Utils.findRequiredViewAsType(source, R.id.mall_refresh, "field 'mallRefresh'", SwipeRefreshLayout.class);
    target.rlRecyclerTop = Utils.findRequiredViewAsType(source, R.id.rlRecyclerTop, "field 'rlRecyclerTop'", RelativeLayout.class);
    // mall_ll_image and mall_ll_80_image have no fragment field. They are looked up only to attach
    // listeners, so only the view fields in this binding reference them.
    view = Utils.findRequiredView(source, R.id.mall_ll_image, "method 'onViewClicked'");
    view2131296892 = view;
    // FirstViewClickListener and SecondViewClickListener both forward the clicked view to
    // fragment.onViewClicked.
    view.setOnClickListener(new FirstViewClickListener(this, target));
    // Wired the same way as mall_ll_image, but with SecondViewClickListener.
    view = Utils.findRequiredView(source, R.id.mall_ll_80_image, "method 'onViewClicked'");
    view2131296888 = view;
    view.setOnClickListener(new SecondViewClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MallFragment target = this.target;
    // A second call finds target already null and throws IllegalStateException instead of touching
    // the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first keeps the binding marked as unbound even if a later step in this
    // method fails.
    this.target = null;

    // Nulling each field releases the fragment's hold on the view hierarchy. Afterwards, fragment
    // code that still reads these fields, such as FreeCountDownTimer or ColumnIconTarget, gets
    // null.
    target.appbar = null;
    target.fragmentMallCoordinator = null;
    target.fragmentMallSearch = null;
    target.fragmentMallSearchTop = null;
    target.homeBannerViewPager = null;
    target.columnsIv1 = null;
    target.columnsTv1 = null;
    target.mallColumnsLl1 = null;
    target.columnsIv2 = null;
    target.columnsTv2 = null;
    target.mallColumnsLl2 = null;
    target.columnsIv3 = null;
    target.columnsTv3 = null;
    target.mallColumnsLl3 = null;
    target.columnsIv4 = null;
    target.columnsTv4 = null;
    target.mallColumnsLl4 = null;
    target.mallLlZL = null;
    target.mallTimeText = null;
    target.mallTimeH = null;
    target.mallTimeHM = null;
    target.mallTimeM = null;
    target.mallTimeMS = null;
    target.mallTimeS = null;
    target.mallLlXianShi = null;
    target.mallTimeFreeRecycler = null;
    target.mallPingTitlePic = null;
    target.mallPingRecycler = null;
    target.llRecyclerPing = null;
    target.mallDayWillAroundOneTv1 = null;
    target.mallDayWillAroundOneTv2 = null;
    target.mallDayWillAroundOneIv = null;
    target.mallDayWillAroundTwoTv1 = null;
    target.mallDayWillAroundTwoTv2 = null;
    target.mallDayWillAroundTwoIv = null;
    target.mallDayWillAroundThreeTv1 = null;
    target.mallDayWillAroundThreeTv2 = null;
    target.mallDayWillAroundThreeIv = null;
    target.mallDayWillAround = null;
    target.mallTabLayout = null;
    target.mallHistory = null;
    target.mallGoodsViewPager = null;
    target.mallBrand = null;
    target.mall30Caps = null;
    target.mallBargain = null;
    target.mallLl = null;
    target.indicator4 = null;
    target.mallRefresh = null;
    target.rlRecyclerTop = null;

    // Detaching the listeners drops the views' references to listeners that hold the fragment.
    // Nulling the view fields then leaves this binding holding nothing either.
    view2131296891.setOnClickListener(null);
    view2131296891 = null;
    view2131296892.setOnClickListener(null);
    view2131296892 = null;
    view2131296888.setOnClickListener(null);
    view2131296888 = null;
  }
}
