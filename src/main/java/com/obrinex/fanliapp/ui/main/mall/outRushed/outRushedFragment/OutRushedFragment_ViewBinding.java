/*
 * ButterKnife binding for OutRushedFragment. It assigns fragmentRecycler from the inflated layout
 * and clears it on unbind. The lookup throws if the id is missing or not a RecyclerView, and a
 * second unbind throws because the target is already null.
 */
package com.obrinex.fanliapp.ui.main.mall.outRushed.outRushedFragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.fanliapp.R;

public class OutRushedFragment_ViewBinding implements Unbinder {
  private OutRushedFragment target;

  @UiThread
  public OutRushedFragment_ViewBinding(OutRushedFragment target, View source) {
    this.target = target;

    target.fragmentRecycler = Utils.findRequiredViewAsType(source, R.id.fragment_recycler, "field 'fragmentRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OutRushedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentRecycler = null;
  }
}
