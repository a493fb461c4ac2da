/*
 * Finds the toolbar, pager and picker in the source view and stores them in the activity's bound
 * fields. unbind later nulls those fields again. Each lookup requires the view to exist with the
 * expected type, and ButterKnife throws otherwise.
 */
package com.obrinex.fanliapp.ui.main.mall.accordingSnapUp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.fanliapp.R;
import com.obrinex.fanliapp.view.ImmerseToolBar;
import com.obrinex.fanliapp.view.StringScrollPicker;

public class AccordingSnapUpActivity_ViewBinding implements Unbinder {
  private AccordingSnapUpActivity target;

  @UiThread
  public AccordingSnapUpActivity_ViewBinding(AccordingSnapUpActivity target, View source) {
    this.target = target;

    target.toolBar = Utils
        .findRequiredViewAsType(source, R.id.toolbar, "field 'toolBar'", ImmerseToolBar.class);
    target.accordingPager = Utils
        .findRequiredViewAsType(source, R.id.according_snap_up_pager, "field 'accordingPager'",
            ViewPager.class);
    target.flashWheelView = Utils
        .findRequiredViewAsType(source, R.id.according_snap_up_wheelview, "field 'flashWheelView'",
            StringScrollPicker.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    AccordingSnapUpActivity target = this.target;
    // A second unbind finds the target already cleared and throws instead of silently doing
    // nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The target is cleared first, so this binding can release the activity only once.
    this.target = null;

    target.toolBar = null;
    target.accordingPager = null;
    target.flashWheelView = null;
  }
}
