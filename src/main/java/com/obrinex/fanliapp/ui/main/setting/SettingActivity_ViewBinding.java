/*
 * Connects SettingActivity's annotated view fields and its onViewClicked handler to the views
 * under a given root. The constructor looks up each required id, casts it to the field's type and
 * stores it on the target. It also gives each of the eight clickable rows a
 * DebouncingOnClickListener that forwards to onViewClicked, and keeps those views here so unbind
 * can detach them. The taobao and jpush rows have no field on the activity and are held only here.
 * unbind may run only once: it nulls the target's fields, removes every listener and drops the
 * held views, and a second call throws IllegalStateException.
 */
package com.obrinex.fanliapp.ui.main.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.fanliapp.R;
import com.obrinex.fanliapp.view.ImmerseToolBar;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind, where null also marks the bindings as already released.
   */
  private SettingActivity target;

  private View popupView;
  private View cleanView;
  private View versionView;
  private View agreementView;
  private View aboutView;
  private View logoutView;
  private View taobaoView;
  private View jpushView;

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing from the layout or the view has another
    // type. The quoted text names the field in that error.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", ImmerseToolBar.class);
    target.activitySettingSwith = Utils.findRequiredViewAsType(source, R.id.activity_setting_swith, "field 'activitySettingSwith'", Switch.class);
    target.activitySettingJpushSwith = Utils.findRequiredViewAsType(source, R.id.activity_setting_jpush_swith, "field 'activitySettingJpushSwith'", Switch.class);
    // Clickable views are first fetched untyped, so the same reference can be cast into the field
    // and also receive the listener.
    view = Utils.findRequiredView(source, R.id.activity_setting_popup, "field 'activitySettingPopup' and method 'onViewClicked'");
    target.activitySettingPopup = Utils.castView(view, R.id.activity_setting_popup, "field 'activitySettingPopup'", LinearLayout.class);
    popupView = view;
    // The debouncing listener ignores clicks until a re-enable step it posts to the main thread
    // has run, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.activitySettingCache = Utils.findRequiredViewAsType(source, R.id.activity_setting_cache, "field 'activitySettingCache'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_setting_clean, "field 'activitySettingClean' and method 'onViewClicked'");
    target.activitySettingClean = Utils.castView(view, R.id.activity_setting_clean, "field 'activitySettingClean'", LinearLayout.class);
    cleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.activitySettingVersionCode = Utils.findRequiredViewAsType(source, R.id.activity_setting_versionCode, "field 'activitySettingVersionCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_setting_version, "field 'activitySettingVersion' and method 'onViewClicked'");
    target.activitySettingVersion = Utils.castView(view, R.id.activity_setting_version, "field 'activitySettingVersion'", LinearLayout.class);
    versionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_setting_agreement, "field 'activitySettingAgreement' and method 'onViewClicked'");
    target.activitySettingAgreement = Utils.castView(view, R.id.activity_setting_agreement, "field 'activitySettingAgreement'", LinearLayout.class);
    agreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_setting_about, "field 'activitySettingAbout' and method 'onViewClicked'");
    target.activitySettingAbout = Utils.castView(view, R.id.activity_setting_about, "field 'activitySettingAbout'", LinearLayout.class);
    aboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.activitySettingTaobaoStatus = Utils.findRequiredViewAsType(source, R.id.activity_setting_taobao_status, "field 'activitySettingTaobaoStatus'", TextView.class);
    target.activitySettingTaobaoLabal = Utils.findRequiredViewAsType(source, R.id.activity_setting_taobao_labal, "field 'activitySettingTaobaoLabal'", TextView.class);
    target.activitySettingTaobaoRightImage = Utils.findRequiredViewAsType(source, R.id.activity_setting_taobao_rightImage, "field 'activitySettingTaobaoRightImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.activity_setting_logout, "field 'activitySettingLogout' and method 'onViewClicked'");
    target.activitySettingLogout = Utils.castView(view, R.id.activity_setting_logout, "field 'activitySettingLogout'", TextView.class);
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The activity has no field for the taobao and jpush rows, so only the click binding is made
    // and the description mentions just the method.
    view = Utils.findRequiredView(source, R.id.activity_setting_taobao, "method 'onViewClicked'");
    taobaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_setting_jpush, "method 'onViewClicked'");
    jpushView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local first, so it can be nulled right away while the old target is
    // still cleared below.
    SettingActivity target = this.target;
    // A second unbind call fails here instead of touching fields that have already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields are null, so any later use of them in SettingActivity
    // sees no view.
    target.toolBar = null;
    target.activitySettingSwith = null;
    target.activitySettingJpushSwith = null;
    target.activitySettingPopup = null;
    target.activitySettingCache = null;
    target.activitySettingClean = null;
    target.activitySettingVersionCode = null;
    target.activitySettingVersion = null;
    target.activitySettingAgreement = null;
    target.activitySettingAbout = null;
    target.activitySettingTaobaoStatus = null;
    target.activitySettingTaobaoLabal = null;
    target.activitySettingTaobaoRightImage = null;
    target.activitySettingLogout = null;

    // Each listener is removed before its view is dropped, so those views can no longer call back
    // into the unbound target.
    popupView.setOnClickListener(null);
    popupView = null;
    cleanView.setOnClickListener(null);
    cleanView = null;
    versionView.setOnClickListener(null);
    versionView = null;
    agreementView.setOnClickListener(null);
    agreementView = null;
    aboutView.setOnClickListener(null);
    aboutView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
    taobaoView.setOnClickListener(null);
    taobaoView = null;
    jpushView.setOnClickListener(null);
    jpushView = null;
  }
}
