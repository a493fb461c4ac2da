/*
 * Binds the billing list activity's toolbar, recycler and refresh layout from its layout, and
 * clears them again on unbind. Each lookup fails with the quoted field description if its view is
 * missing or has the wrong type, and unbind throws if called twice.
 */
package com.obrinex.fanliapp.ui.main.myself.overview.billing;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.fanliapp.R;
import com.obrinex.fanliapp.view.ImmerseToolBar;

public class BillingListActivity_ViewBinding implements Unbinder {
  private BillingListActivity target;

  @UiThread
  public BillingListActivity_ViewBinding(BillingListActivity target, View source) {
    this.target = target;

    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", ImmerseToolBar.class);
    target.activityListRecycler = Utils.findRequiredViewAsType(source, R.id.activity_list_recycler, "field 'activityListRecycler'", RecyclerView.class);
    target.activityListRefresh = Utils.findRequiredViewAsType(source, R.id.activity_list_refresh, "field 'activityListRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillingListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.activityListRecycler = null;
    target.activityListRefresh = null;
  }
}
