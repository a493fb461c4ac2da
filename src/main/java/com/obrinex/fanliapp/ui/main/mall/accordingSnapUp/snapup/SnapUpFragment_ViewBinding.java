/*
 * Sets the fragment's recycler view field from an inflated layout and clears it again. The
 * constructor looks the view up and unbind nulls the field.
 */
package com.obrinex.fanliapp.ui.main.mall.accordingSnapUp.snapup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.fanliapp.R;

public class SnapUpFragment_ViewBinding implements Unbinder {
  private SnapUpFragment target;

  @UiThread
  public SnapUpFragment_ViewBinding(SnapUpFragment target, View source) {
    this.target = target;

    // Fails if the layout has no RecyclerView with this id.
    target.fragmentSnapUpRecycler = Utils.findRequiredViewAsType(source, R.id.fragment_snap_up_recycler, "field 'fragmentSnapUpRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SnapUpFragment target = this.target;
    // A second unbind throws, because the target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentSnapUpRecycler = null;
  }
}
