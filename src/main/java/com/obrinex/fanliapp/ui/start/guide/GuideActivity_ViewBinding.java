/*
 * Connects GuideActivity's pager field to its layout view and clears it again on unbind.
 */
package com.obrinex.fanliapp.ui.start.guide;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.fanliapp.R;

public class GuideActivity_ViewBinding implements Unbinder {
  private GuideActivity target;

  @UiThread
  public GuideActivity_ViewBinding(GuideActivity target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or if that view is not a ViewPager; the quoted
    // text names the field in that error.
    target.activityGuidePager = Utils.findRequiredViewAsType(source, R.id.activity_guide_pager, "field 'activityGuidePager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityGuidePager = null;
  }
}
