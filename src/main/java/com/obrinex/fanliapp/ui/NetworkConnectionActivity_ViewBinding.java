/*
 * Finds the refresh view in the inflated layout, assigns it to the activity field, and clears that
 * field again on unbind.
 */
package com.obrinex.fanliapp.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.fanliapp.R;

public class NetworkConnectionActivity_ViewBinding implements Unbinder {
  private NetworkConnectionActivity target;

  @UiThread
  public NetworkConnectionActivity_ViewBinding(NetworkConnectionActivity target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id, or if that view is not a LinearLayout, so a
    // wrong layout fails right away.
    target.networkRefresh = Utils.findRequiredViewAsType(source, R.id.network_refresh, "field 'networkRefresh'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NetworkConnectionActivity target = this.target;
    // A second call to unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.networkRefresh = null;
  }
}
