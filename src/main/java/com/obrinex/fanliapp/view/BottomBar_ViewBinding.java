/*
 * ButterKnife binding for BottomBar. The constructor looks up each of the nine annotated views in
 * the inflated source view and assigns it to the matching BottomBar field, and unbind() clears
 * them again. BottomBar's constructor reaches it through ButterKnife.bind(this, view).
 */
package com.obrinex.fanliapp.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obrinex.fanliapp.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BottomBar_ViewBinding implements Unbinder {
  private BottomBar target;

  @UiThread
  public BottomBar_ViewBinding(BottomBar target, View source) {
    this.target = target;

    // Each lookup checks the id and the type; the quoted field name appears in the exception
    // raised when the view is missing or has another type.
    target.bottomBarHomeImage = Utils.findRequiredViewAsType(source, R.id.bottom_bar_home_image, "field 'bottomBarHomeImage'", ImageView.class);
    target.bottomBarHome = Utils.findRequiredViewAsType(source, R.id.bottom_bar_home, "field 'bottomBarHome'", RelativeLayout.class);
    target.bottomBarMallImage = Utils.findRequiredViewAsType(source, R.id.bottom_bar_mall_image, "field 'bottomBarMallImage'", ImageView.class);
    target.bottomBarMall = Utils.findRequiredViewAsType(source, R.id.bottom_bar_mall, "field 'bottomBarMall'", RelativeLayout.class);
    target.bottomBarMyselfImage = Utils.findRequiredViewAsType(source, R.id.bottom_bar_myself_image, "field 'bottomBarMyselfImage'", ImageView.class);
    target.bottomBarMyself = Utils.findRequiredViewAsType(source, R.id.bottom_bar_myself, "field 'bottomBarMyself'", RelativeLayout.class);
    target.bottomBarHomeLabal = Utils.findRequiredViewAsType(source, R.id.bottom_bar_home_labal, "field 'bottomBarHomeLabal'", TextView.class);
    target.bottomBarMallLabal = Utils.findRequiredViewAsType(source, R.id.bottom_bar_mall_labal, "field 'bottomBarMallLabal'", TextView.class);
    target.bottomBarMyselfLabal = Utils.findRequiredViewAsType(source, R.id.bottom_bar_myself_labal, "field 'bottomBarMyselfLabal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomBar target = this.target;
    // A second unbind() throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so any later unbind() hits
    // the check above.
    this.target = null;

    // After this the BottomBar view fields are null until they are bound again.
    target.bottomBarHomeImage = null;
    target.bottomBarHome = null;
    target.bottomBarMallImage = null;
    target.bottomBarMall = null;
    target.bottomBarMyselfImage = null;
    target.bottomBarMyself = null;
    target.bottomBarHomeLabal = null;
    target.bottomBarMallLabal = null;
    target.bottomBarMyselfLabal = null;
  }
}
