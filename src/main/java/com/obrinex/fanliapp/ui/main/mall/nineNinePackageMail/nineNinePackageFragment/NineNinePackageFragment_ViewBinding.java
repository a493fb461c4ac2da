/*
 * ButterKnife binding for the fragment. The constructor finds the recycler view by id in the
 * inflated layout and assigns it to the target, and unbind clears it again.
 */
package com.obrinex.fanliapp.ui.main.mall.nineNinePackageMail.nineNinePackageFragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.fanliapp.R;

public class NineNinePackageFragment_ViewBinding implements Unbinder {
  private NineNinePackageFragment target;

  @UiThread
  public NineNinePackageFragment_ViewBinding(NineNinePackageFragment target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or that view is not a RecyclerView.
    target.fragmentRecycler = Utils.findRequiredViewAsType(source, R.id.fragment_recycler, "field 'fragmentRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NineNinePackageFragment target = this.target;
    // A second unbind fails here, because the first one nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentRecycler = null;
  }
}
