/*
 * ButterKnife binding for OutRushedActivity. The constructor looks up the tool bar, tab layout and
 * pager in the source view and assigns them to the activity's fields, and unbind clears them
 * again. unbind may run only once: a second call throws because the stored target is already null.
 */
package com.obrinex.fanliapp.ui.main.mall.outRushed;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.fanliapp.R;
import com.obrinex.fanliapp.view.ImmerseToolBar;
import com.obrinex.fanliapp.view.MySlidingTabLayout;

public class OutRushedActivity_ViewBinding implements Unbinder {
  private OutRushedActivity target;

  @UiThread
  public OutRushedActivity_ViewBinding(OutRushedActivity target, View source) {
    this.target = target;

    // Fails with an exception naming the field if the id is missing or the view has another type.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", ImmerseToolBar.class);
    target.outRushedTabLayout = Utils.findRequiredViewAsType(source, R.id.out_rushed_tabLayout, "field 'outRushedTabLayout'", MySlidingTabLayout.class);
    target.outRushedPager = Utils.findRequiredViewAsType(source, R.id.out_rushed_pager, "field 'outRushedPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OutRushedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.outRushedTabLayout = null;
    target.outRushedPager = null;
  }
}
