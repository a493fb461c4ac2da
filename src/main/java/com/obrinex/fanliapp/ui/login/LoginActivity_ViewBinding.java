/*
 * Binds LoginActivity's toolbar and attaches a click listener to each of its four login areas, all
 * of which call onViewClicked. Each clickable view is kept in a field so that unbind can detach
 * its listener.
 */
package com.obrinex.fanliapp.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.fanliapp.R;
import com.obrinex.fanliapp.view.ImmerseToolBar;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Kept only so that unbind can remove this view's listener.
   */
  private View agreementView;

  private View privacyView;

  private View wechatLoginView;

  private View phoneLoginView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not an ImmerseToolBar.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ImmerseToolBar.class);
    // findRequiredView throws if the layout lacks this id, so the activity cannot start with an
    // area that has no click handler.
    view = Utils.findRequiredView(source, R.id.login_agreement_layout, "method 'onViewClicked'");
    agreementView = view;
    // Each listener class forwards to the same onViewClicked, which tells the areas apart by view
    // id.
    view.setOnClickListener(new LoginAgreementClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.login_privacy_layout, "method 'onViewClicked'");
    privacyView = view;
    view.setOnClickListener(new LoginPrivacyClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.login_wechat_layout, "method 'onViewClicked'");
    wechatLoginView = view;
    view.setOnClickListener(new LoginWechatClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.login_phone_layout, "method 'onViewClicked'");
    phoneLoginView = view;
    view.setOnClickListener(new LoginPhoneClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second call to unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;

    // Listeners are detached before the references are dropped, so the views no longer hold the
    // activity through them.
    agreementView.setOnClickListener(null);
    agreementView = null;
    privacyView.setOnClickListener(null);
    privacyView = null;
    wechatLoginView.setOnClickListener(null);
    wechatLoginView = null;
    phoneLoginView.setOnClickListener(null);
    phoneLoginView = null;
  }
}
