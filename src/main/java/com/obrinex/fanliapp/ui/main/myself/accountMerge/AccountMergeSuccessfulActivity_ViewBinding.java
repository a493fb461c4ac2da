/*
 * Binds only the toolbar of AccountMergeSuccessfulActivity. The constructor throws
 * IllegalStateException if the layout lacks that view, and unbind clears the field once, throwing
 * on any later call.
 */
package com.obrinex.fanliapp.ui.main.myself.accountMerge;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.fanliapp.R;
import com.obrinex.fanliapp.view.ImmerseToolBar;

public class AccountMergeSuccessfulActivity_ViewBinding implements Unbinder {
  private AccountMergeSuccessfulActivity target;

  @UiThread
  public AccountMergeSuccessfulActivity_ViewBinding(AccountMergeSuccessfulActivity target,
      View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ImmerseToolBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountMergeSuccessfulActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else is what makes a repeated unbind throw.
    this.target = null;

    target.toolbar = null;
  }
}
