/*
 * Butter Knife binding that connects AboutActivity's annotated fields to views in its layout and
 * later releases them. The constructor looks up each required view by id and casts it to the
 * field's type. unbind nulls the fields so the activity no longer holds the views, and it may run
 * only once per binding.
 */
package com.obrinex.fanliapp.ui.main.setting.about;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.fanliapp.R;
import com.obrinex.fanliapp.view.ImmerseToolBar;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is absent or the view has another
    // type, so the layout must contain all five views.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", ImmerseToolBar.class);
    target.activityAboutVersion = Utils.findRequiredViewAsType(source, R.id.activity_about_version, "field 'activityAboutVersion'", TextView.class);
    target.activityAboutTime = Utils.findRequiredViewAsType(source, R.id.activity_about_time, "field 'activityAboutTime'", TextView.class);
    target.activityAboutTel = Utils.findRequiredViewAsType(source, R.id.activity_about_tel, "field 'activityAboutTel'", TextView.class);
    target.activityAboutTelComplay = Utils.findRequiredViewAsType(source, R.id.activity_about_tel_complay, "field 'activityAboutTelComplay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutActivity target = this.target;
    // Because target is cleared first, a second unbind call throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.activityAboutVersion = null;
    target.activityAboutTime = null;
    target.activityAboutTel = null;
    target.activityAboutTelComplay = null;
  }
}
