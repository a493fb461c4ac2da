/*
 * Connects InviteCodeActivity's annotated fields to views in the inflated layout, and attaches
 * debounced click listeners to the clear icon and the help link. The constructor looks up each id
 * in source, and ButterKnife fails with a message naming the field when a view is missing or has
 * the wrong type. unbind reverses this: it nulls every field and removes both listeners, and it
 * may be called only once.
 */
package com.obrinex.fanliapp.ui.login.invitecode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.fanliapp.R;
import com.obrinex.fanliapp.view.ImmerseToolBar;

public class InviteCodeActivity_ViewBinding implements Unbinder {
  private InviteCodeActivity target;

  /**
   * The clear icon and the help link are kept here so unbind can detach their listeners; they are
   * the only views given listeners.
   */
  private View editClearView;

  private View codeLookView;

  @UiThread
  public InviteCodeActivity_ViewBinding(final InviteCodeActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ImmerseToolBar.class);
    target.activityInvitecodeEdit = Utils.findRequiredViewAsType(source, R.id.activity_invitecode_edit, "field 'activityInvitecodeEdit'", EditText.class);
    // The view is found as a plain View first, so the same reference serves both the typed field
    // and the listener.
    view = Utils.findRequiredView(source, R.id.activity_invitecode_edit_clear, "field 'activityInvitecodeEditClear' and method 'onViewClicked'");
    target.activityInvitecodeEditClear = Utils.castView(view, R.id.activity_invitecode_edit_clear, "field 'activityInvitecodeEditClear'", ImageView.class);
    editClearView = view;
    // The listener passes taps to target.onViewClicked, which tells the two clickable views apart
    // by id.
    view.setOnClickListener(new EditClearClickListener(this, target));
    target.activityInvitecodeLine = Utils.findRequiredView(source, R.id.activity_invitecode_line, "field 'activityInvitecodeLine'");
    target.activityInvitecodeSubmit = Utils.findRequiredViewAsType(source, R.id.activity_invitecode_submit, "field 'activityInvitecodeSubmit'", TextView.class);
    target.codeError = Utils.findRequiredViewAsType(source, R.id.code_error, "field 'codeError'", LinearLayout.class);
    target.codeCorrectIv = Utils.findRequiredViewAsType(source, R.id.code_correct_iv, "field 'codeCorrectIv'", ImageView.class);
    target.codeCorrectTv = Utils.findRequiredViewAsType(source, R.id.code_correct_tv, "field 'codeCorrectTv'", TextView.class);
    target.codeCorrect = Utils.findRequiredViewAsType(source, R.id.code_correct, "field 'codeCorrect'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.code_look, "field 'codeLook' and method 'onViewClicked'");
    target.codeLook = Utils.castView(view, R.id.code_look, "field 'codeLook'", TextView.class);
    codeLookView = view;
    view.setOnClickListener(new LookClickListener(this, target));
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteCodeActivity target = this.target;
    // A second call throws here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that this binding no longer refers to the activity.
    this.target = null;

    target.toolbar = null;
    target.activityInvitecodeEdit = null;
    target.activityInvitecodeEditClear = null;
    target.activityInvitecodeLine = null;
    target.activityInvitecodeSubmit = null;
    target.codeError = null;
    target.codeCorrectIv = null;
    target.codeCorrectTv = null;
    target.codeCorrect = null;
    target.codeLook = null;
    target.root = null;

    // The listeners are removed so the views stop referring to them, since each listener holds the
    // activity.
    editClearView.setOnClickListener(null);
    editClearView = null;
    codeLookView.setOnClickListener(null);
    codeLookView = null;
  }
}
