/*
 * Binds the login activity's view fields and click handlers from a root view, and undoes this in
 * unbind, following Butter Knife's binding pattern. The constructor looks up each required view by
 * id and casts it where the field has a specific type. It attaches a debounced listener to the
 * clear, get-code, submit and close views, and each listener calls onViewClicked. The four
 * clickable views are kept in fields so unbind can detach their listeners before dropping them.
 */
package com.obrinex.fanliapp.ui.login.phone;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.fanliapp.R;
import com.obrinex.fanliapp.view.ImmerseToolBar;

public class LoginPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null and uses that to detect a repeated call.
   */
  private LoginPhoneActivity target;

  private View viewClear;

  private View viewCodeGet;

  private View viewSubmit;

  private View viewClose;

  @UiThread
  public LoginPhoneActivity_ViewBinding(final LoginPhoneActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type makes the lookup throw, and the description string
    // names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ImmerseToolBar.class);
    target.activityLoginPhoneNum = Utils.findRequiredViewAsType(source, R.id.activity_login_phone_num, "field 'activityLoginPhoneNum'", EditText.class);
    // The clear view is looked up once and used for both the field and the listener, so the click
    // source is the same view the activity holds.
    view = Utils.findRequiredView(source, R.id.activity_login_phone_clear, "field 'activityLoginPhoneClear' and method 'onViewClicked'");
    target.activityLoginPhoneClear = Utils.castView(view, R.id.activity_login_phone_clear, "field 'activityLoginPhoneClear'", ImageView.class);
    viewClear = view;
    view.setOnClickListener(new ClearClickListener(this, target));
    target.activityLoginPhoneNumLine = Utils.findRequiredView(source, R.id.activity_login_phone_num_line, "field 'activityLoginPhoneNumLine'");
    target.activityLoginPhoneCode = Utils.findRequiredViewAsType(source, R.id.activity_login_phone_code, "field 'activityLoginPhoneCode'", EditText.class);
    target.activityLoginPhoneCodeLine = Utils.findRequiredView(source, R.id.activity_login_phone_code_line, "field 'activityLoginPhoneCodeLine'");
    view = Utils.findRequiredView(source, R.id.activity_login_phone_code_get, "field 'activityLoginPhoneCodeGet' and method 'onViewClicked'");
    target.activityLoginPhoneCodeGet = Utils.castView(view, R.id.activity_login_phone_code_get, "field 'activityLoginPhoneCodeGet'", TextView.class);
    viewCodeGet = view;
    view.setOnClickListener(new CodeGetClickListener(this, target));
    // Submit and close have no field on the activity. Only their listeners are set, and the views
    // are kept for unbind.
    view = Utils.findRequiredView(source, R.id.activity_login_phone_submit, "method 'onViewClicked'");
    viewSubmit = view;
    view.setOnClickListener(new SubmitClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.activity_login_phone_close, "method 'onViewClicked'");
    viewClose = view;
    view.setOnClickListener(new CloseClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginPhoneActivity target = this.target;
    // A second unbind throws here instead of failing later on views that are already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.activityLoginPhoneNum = null;
    target.activityLoginPhoneClear = null;
    target.activityLoginPhoneNumLine = null;
    target.activityLoginPhoneCode = null;
    target.activityLoginPhoneCodeLine = null;
    target.activityLoginPhoneCodeGet = null;

    // Removing each listener drops its references to the activity and to this binding.
    viewClear.setOnClickListener(null);
    viewClear = null;
    viewCodeGet.setOnClickListener(null);
    viewCodeGet = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
