/*
 * Binds the overview activity's four views from its layout and wires the two withdraw text views
 * to onViewClicked through debounced listeners; unbind clears those fields and listeners again.
 * The constructor needs the layout already set, because each lookup requires its view to exist,
 * and unbind may run only once.
 */
package com.obrinex.fanliapp.ui.main.myself.overview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.fanliapp.R;
import com.obrinex.fanliapp.view.ImmerseToolBar;

public class OverviewListActivity_ViewBinding implements Unbinder {
  private OverviewListActivity target;

  /**
   * Kept so unbind can remove the click listener set on it.
   */
  private View withdrawView;

  private View withdrawWayView;

  @UiThread
  public OverviewListActivity_ViewBinding(final OverviewListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted description if the id is missing or the view
    // has the wrong type.
    target.activityOverviewRecycler = Utils.findRequiredViewAsType(source, R.id.activity_overview_recycler, "field 'activityOverviewRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.activity_overview_withdraw, "field 'activityOverviewWithdraw' and method 'onViewClicked'");
    target.activityOverviewWithdraw = Utils.castView(view, R.id.activity_overview_withdraw, "field 'activityOverviewWithdraw'", TextView.class);
    withdrawView = view;
    view.setOnClickListener(new WithdrawClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.activity_overview_withdraw_way, "field 'activityOverviewWithdrawWay' and method 'onViewClicked'");
    target.activityOverviewWithdrawWay = Utils.castView(view, R.id.activity_overview_withdraw_way, "field 'activityOverviewWithdrawWay'", TextView.class);
    withdrawWayView = view;
    view.setOnClickListener(new WithdrawWayClickListener(this, target));
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", ImmerseToolBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OverviewListActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityOverviewRecycler = null;
    target.activityOverviewWithdraw = null;
    target.activityOverviewWithdrawWay = null;
    target.toolBar = null;

    // Removing the listeners stops the views from holding the activity through them.
    withdrawView.setOnClickListener(null);
    withdrawView = null;
    withdrawWayView.setOnClickListener(null);
    withdrawWayView = null;
  }
}
