/*
 * Binds the failure screen's views to the activity. It finds the toolbar and two buttons in the
 * given root view and wires both buttons to onViewClicked through debouncing listeners. unbind
 * undoes this. The button views are kept in fields only so unbind can detach their listeners, and
 * a second unbind throws.
 */
package com.obrinex.fanliapp.ui.main.myself.overview.failure;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.fanliapp.R;
import com.obrinex.fanliapp.view.ImmerseToolBar;

public class WithdrawalFailureActivity_ViewBinding implements Unbinder {
  private WithdrawalFailureActivity target;

  private View viewOrder;

  private View viewBack;

  @UiThread
  public WithdrawalFailureActivity_ViewBinding(final WithdrawalFailureActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent or the view has another type, and the quoted
    // text names the field in that error.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", ImmerseToolBar.class);
    view = Utils.findRequiredView(source, R.id.activity_withdrawal_failure_order, "method 'onViewClicked'");
    viewOrder = view;
    // A debouncing listener drops a tap that arrives right after one already handled, so a double
    // tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_withdrawal_failure_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawalFailureActivity target = this.target;
    // Clearing target first makes a repeated unbind fail here instead of touching fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;

    // Removing the listeners lets the views release the anonymous classes, and with them the
    // activity they hold.
    viewOrder.setOnClickListener(null);
    viewOrder = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
