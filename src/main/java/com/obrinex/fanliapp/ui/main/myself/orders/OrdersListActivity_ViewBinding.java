/*
 * Binds the three views of the orders screen into the activity's fields and clears them again. The
 * constructor looks up each id in the given root view. unbind nulls the fields and can run only
 * once per binding.
 */
package com.obrinex.fanliapp.ui.main.myself.orders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.fanliapp.R;
import com.obrinex.fanliapp.view.ImmerseToolBar;
import com.obrinex.fanliapp.view.MySlidingTabLayout;

public class OrdersListActivity_ViewBinding implements Unbinder {
  private OrdersListActivity target;

  @UiThread
  public OrdersListActivity_ViewBinding(OrdersListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted field name appears in that error.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", ImmerseToolBar.class);
    target.activityOrdersTab = Utils.findRequiredViewAsType(source, R.id.activity_orders_tab, "field 'activityOrdersTab'", MySlidingTabLayout.class);
    target.activityOrdersPager = Utils.findRequiredViewAsType(source, R.id.activity_orders_pager, "field 'activityOrdersPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrdersListActivity target = this.target;
    // The target is cleared before the fields, so a second unbind fails here instead of touching
    // the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.activityOrdersTab = null;
    target.activityOrdersPager = null;
  }
}
