/*
 * Binds the seven view fields of EditCashAccountActivity from a root view and routes submit clicks
 * to onViewClicked through a SubmitClickListener. unbind clears the fields and the click listener,
 * so the submit view no longer holds the activity.
 */
package com.obrinex.fanliapp.ui.main.home.cashaccount.eidt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.fanliapp.R;
import com.obrinex.fanliapp.view.ImmerseToolBar;

public class EditCashAccountActivity_ViewBinding implements Unbinder {
  private EditCashAccountActivity target;

  /**
   * Kept only so that unbind can remove the click listener from the submit view after the target
   * is cleared.
   */
  private View submitView;

  @UiThread
  public EditCashAccountActivity_ViewBinding(final EditCashAccountActivity target, View source) {
    this.target = target;

    View view;
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", ImmerseToolBar.class);
    target.activityCashaccountEditAccount = Utils.findRequiredViewAsType(source, R.id.activity_cashaccount_edit_account, "field 'activityCashaccountEditAccount'", EditText.class);
    // The two underline views are bound as plain View through findRequiredView, because only their
    // background is changed.
    target.activityCashaccountEditAccountLine = Utils.findRequiredView(source, R.id.activity_cashaccount_edit_account_line, "field 'activityCashaccountEditAccountLine'");
    target.activityCashaccountEditName = Utils.findRequiredViewAsType(source, R.id.activity_cashaccount_edit_name, "field 'activityCashaccountEditName'", EditText.class);
    target.activityCashaccountEditNameLine = Utils.findRequiredView(source, R.id.activity_cashaccount_edit_name_line, "field 'activityCashaccountEditNameLine'");
    target.activityCashaccountEditPhone = Utils.findRequiredViewAsType(source, R.id.activity_cashaccount_edit_phone, "field 'activityCashaccountEditPhone'", EditText.class);
    // The submit view is found once, stored in the TextView field through castView, and given the
    // debouncing click listener; the description names both the field and the method for the
    // failure message.
    view = Utils.findRequiredView(source, R.id.activity_cashaccount_edit_submit, "field 'activityCashaccountEditSubmit' and method 'onViewClicked'");
    target.activityCashaccountEditSubmit = Utils.castView(view, R.id.activity_cashaccount_edit_submit, "field 'activityCashaccountEditSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new SubmitClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    EditCashAccountActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.activityCashaccountEditAccount = null;
    target.activityCashaccountEditAccountLine = null;
    target.activityCashaccountEditName = null;
    target.activityCashaccountEditNameLine = null;
    target.activityCashaccountEditPhone = null;
    target.activityCashaccountEditSubmit = null;

    // Removing the listener drops the SubmitClickListener, which holds both this binding and the
    // activity.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
