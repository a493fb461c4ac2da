/*
 * Binds the toolbar and recycler fields of CashAccountListActivity from a root view, and clears
 * them again on unbind.
 */
package com.obrinex.fanliapp.ui.main.home.cashaccount;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.fanliapp.R;
import com.obrinex.fanliapp.view.ImmerseToolBar;

public class CashAccountListActivity_ViewBinding implements Unbinder {
  private CashAccountListActivity target;

  @UiThread
  public CashAccountListActivity_ViewBinding(CashAccountListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time when the id is absent or the view has another
    // type, so the field is not left null.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", ImmerseToolBar.class);
    target.activityCashaccountRecycler = Utils.findRequiredViewAsType(source, R.id.activity_cashaccount_recycler, "field 'activityCashaccountRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CashAccountListActivity target = this.target;
    // unbind works once: the cleared target marks the binding as spent, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.activityCashaccountRecycler = null;
  }
}
