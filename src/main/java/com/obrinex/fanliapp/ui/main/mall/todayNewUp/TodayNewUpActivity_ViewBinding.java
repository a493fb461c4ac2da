/*
 * Connects the activity's @BindView fields and its today_refresh click to the inflated layout, and
 * undoes both in unbind. The constructor looks up each required view by id, cast to the field's
 * type. Refresh clicks go through a debouncing ViewBindingClickListener into onViewClicked. unbind
 * clears every field and detaches that click listener, and it can succeed only once per binding.
 */
package com.obrinex.fanliapp.ui.main.mall.todayNewUp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.fanliapp.R;
import com.obrinex.fanliapp.view.ImmerseToolBar;
import com.obrinex.fanliapp.view.MySlidingTabLayout;

public class TodayNewUpActivity_ViewBinding implements Unbinder {
  private TodayNewUpActivity activity;

  /**
   * Holds the refresh view so unbind can remove its click listener.
   */
  private View view2131297380;

  @UiThread
  public TodayNewUpActivity_ViewBinding(final TodayNewUpActivity activity, View source) {
    this.activity = activity;

    View view;
    // findRequiredViewAsType fails with an error naming the field from its description string when
    // the id is absent or the view has another type. A layout change that drops or retypes one of
    // these views therefore breaks at binding time.
    activity.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", ImmerseToolBar.class);
    activity.todayTabLayout = Utils.findRequiredViewAsType(source, R.id.today_tabLayout, "field 'todayTabLayout'", MySlidingTabLayout.class);
    activity.todayMore = Utils.findRequiredViewAsType(source, R.id.today_more, "field 'todayMore'", ImageView.class);
    activity.todayImage1 = Utils.findRequiredViewAsType(source, R.id.today_image_1, "field 'todayImage1'", ImageView.class);
    activity.todayPrice1 = Utils.findRequiredViewAsType(source, R.id.today_price_1, "field 'todayPrice1'", TextView.class);
    activity.todayPrice2 = Utils.findRequiredViewAsType(source, R.id.today_price_2, "field 'todayPrice2'", TextView.class);
    activity.todayImage3 = Utils.findRequiredViewAsType(source, R.id.today_image_3, "field 'todayImage3'", ImageView.class);
    activity.todayPrice3 = Utils.findRequiredViewAsType(source, R.id.today_price_3, "field 'todayPrice3'", TextView.class);
    activity.todayImage2 = Utils.findRequiredViewAsType(source, R.id.today_image_2, "field 'todayImage2'", ImageView.class);
    activity.todayTenRefresh = Utils.findRequiredViewAsType(source, R.id.today_ten_refresh, "field 'todayTenRefresh'", TextView.class);
    activity.todayLl1 = Utils.findRequiredViewAsType(source, R.id.today_ll1, "field 'todayLl1'", LinearLayout.class);
    activity.todayLl2 = Utils.findRequiredViewAsType(source, R.id.today_ll2, "field 'todayLl2'", LinearLayout.class);
    activity.todayLl3 = Utils.findRequiredViewAsType(source, R.id.today_ll3, "field 'todayLl3'", LinearLayout.class);
    activity.todayPager = Utils.findRequiredViewAsType(source, R.id.today_pager, "field 'todayPager'", ViewPager.class);
    activity.todayScroll = Utils.findRequiredViewAsType(source, R.id.today_scroll, "field 'todayScroll'", CoordinatorLayout.class);
    // The description names the method this click binding serves, for the same missing-view error.
    view = Utils.findRequiredView(source, R.id.today_refresh, "method 'onViewClicked'");
    view2131297380 = view;
    view.setOnClickListener(new ViewBindingClickListener(this, activity));
  }

  @Override
  @CallSuper
  public void unbind() {
    TodayNewUpActivity activity = this.activity;
    // A second unbind throws, because the first one set the activity reference to null.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    // After unbinding, the activity no longer holds these views, and any of its code that reads
    // them gets null.
    activity.toolBar = null;
    activity.todayTabLayout = null;
    activity.todayMore = null;
    activity.todayImage1 = null;
    activity.todayPrice1 = null;
    activity.todayPrice2 = null;
    activity.todayImage3 = null;
    activity.todayPrice3 = null;
    activity.todayImage2 = null;
    activity.todayTenRefresh = null;
    activity.todayLl1 = null;
    activity.todayLl2 = null;
    activity.todayLl3 = null;
    activity.todayPager = null;
    activity.todayScroll = null;

    view2131297380.setOnClickListener(null);
    view2131297380 = null;
  }
}
