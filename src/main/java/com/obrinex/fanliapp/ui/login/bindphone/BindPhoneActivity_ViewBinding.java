/*
 * Implements ButterKnife's binding for BindPhoneActivity. The constructor looks up each annotated
 * view in source, assigns it to the activity's field, and attaches a debouncing click listener to
 * the clear, get-code and submit views, each of which forwards to onViewClicked. unbind nulls
 * these fields and removes the three listeners. It can run only once: a second call throws
 * IllegalStateException.
 */
package com.obrinex.fanliapp.ui.login.bindphone;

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

public class BindPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is what marks the bindings as already cleared.
   */
  private BindPhoneActivity target;

  /**
   * Clickable views are kept so that unbind can remove their listeners after the activity's fields
   * are nulled.
   */
  private View viewClear;

  private View viewCodeGet;

  private View viewSubmit;

  @UiThread
  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, and the
    // quoted description names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ImmerseToolBar.class);
    target.activityBindPhoneNum = Utils.findRequiredViewAsType(source, R.id.activity_bind_phone_num, "field 'activityBindPhoneNum'", EditText.class);
    // Clickable views are found first and cast afterwards, because the same view is both stored in
    // the field and given the listener.
    view = Utils.findRequiredView(source, R.id.activity_bind_phone_clear, "field 'activityBindPhoneClear' and method 'onViewClicked'");
    target.activityBindPhoneClear = Utils.castView(view, R.id.activity_bind_phone_clear, "field 'activityBindPhoneClear'", ImageView.class);
    viewClear = view;
    view.setOnClickListener(new ClearClickListener(this, target));
    target.activityBindPhoneNumLine = Utils.findRequiredView(source, R.id.activity_bind_phone_num_line, "field 'activityBindPhoneNumLine'");
    target.activityBindPhoneCode = Utils.findRequiredViewAsType(source, R.id.activity_bind_phone_code, "field 'activityBindPhoneCode'", EditText.class);
    target.activityBindPhoneCodeLine = Utils.findRequiredView(source, R.id.activity_bind_phone_code_line, "field 'activityBindPhoneCodeLine'");
    view = Utils.findRequiredView(source, R.id.activity_bind_phone_code_get, "field 'activityBindPhoneCodeGet' and method 'onViewClicked'");
    target.activityBindPhoneCodeGet = Utils.castView(view, R.id.activity_bind_phone_code_get, "field 'activityBindPhoneCodeGet'", TextView.class);
    viewCodeGet = view;
    view.setOnClickListener(new CodeGetClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.activity_bind_phone_submit, "field 'activityBindPhoneSubmit' and method 'onViewClicked'");
    target.activityBindPhoneSubmit = Utils.castView(view, R.id.activity_bind_phone_submit, "field 'activityBindPhoneSubmit'", TextView.class);
    viewSubmit = view;
    view.setOnClickListener(new SubmitClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    BindPhoneActivity target = this.target;
    // The target is read and nulled before any field is cleared, so a repeated call fails here
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.activityBindPhoneNum = null;
    target.activityBindPhoneClear = null;
    target.activityBindPhoneNumLine = null;
    target.activityBindPhoneCode = null;
    target.activityBindPhoneCodeLine = null;
    target.activityBindPhoneCodeGet = null;
    target.activityBindPhoneSubmit = null;

    // Removing each listener drops its references to this binding and to the activity.
    viewClear.setOnClickListener(null);
    viewClear = null;
    viewCodeGet.setOnClickListener(null);
    viewCodeGet = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
