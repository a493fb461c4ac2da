/*
 * Connects MainActivity to its layout. It looks up views in source by id and stores the bottom bar
 * and the two guide layouts in the activity's fields. Clicks on both guide layouts and both skip
 * buttons are routed to onViewClicked. The clicked views are kept so unbind can detach their
 * listeners and drop every reference; a second unbind throws.
 */
package com.obrinex.fanliapp.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.fanliapp.R;
import com.obrinex.fanliapp.view.BottomBar;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * These four views are held only so unbind can remove their click listeners.
   */
  private View viewGuideHome;

  private View viewGuideMall;

  private View viewGuideHomeSkip;

  private View viewGuideMallSkip;

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not a BottomBar, naming
    // the field in the message.
    target.mainBottombar = Utils.findRequiredViewAsType(source, R.id.main_bottombar, "field 'mainBottombar'", BottomBar.class);
    view = Utils.findRequiredView(source, R.id.activity_main_guide_home, "field 'activityMainGuideHome' and method 'onViewClicked'");
    target.activityMainGuideHome = Utils.castView(view, R.id.activity_main_guide_home, "field 'activityMainGuideHome'", LinearLayout.class);
    viewGuideHome = view;
    // The debouncing listener drops further clicks until the next frame after one is handled, so a
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_main_guide_mall, "field 'activityMainGuideMall' and method 'onViewClicked'");
    target.activityMainGuideMall = Utils.castView(view, R.id.activity_main_guide_mall, "field 'activityMainGuideMall'", LinearLayout.class);
    viewGuideMall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The skip buttons get no field, only the click handler.
    view = Utils.findRequiredView(source, R.id.activity_main_guide_home_skip, "method 'onViewClicked'");
    viewGuideHomeSkip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_main_guide_mall_skip, "method 'onViewClicked'");
    viewGuideMallSkip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // Clearing target first makes a repeated unbind fail here instead of touching nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the activity holds no views after unbinding.
    target.mainBottombar = null;
    target.activityMainGuideHome = null;
    target.activityMainGuideMall = null;

    viewGuideHome.setOnClickListener(null);
    viewGuideHome = null;
    viewGuideMall.setOnClickListener(null);
    viewGuideMall = null;
    viewGuideHomeSkip.setOnClickListener(null);
    viewGuideHomeSkip = null;
    viewGuideMallSkip.setOnClickListener(null);
    viewGuideMallSkip = null;
  }
}
