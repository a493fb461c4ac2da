/*
 * Connects AccountMergeActivity's fields to the views in its layout and sends clicks on five of
 * them to onViewClicked. The constructor looks up each view by id, fails when a required one is
 * missing or has the wrong type, and wraps each clickable view in its own debouncing listener.
 * unbind reverses this: it nulls every field and detaches the listeners. The five private view
 * fields exist so that unbind can still reach the clickable views after the activity's references
 * are cleared.
 */
package com.obrinex.fanliapp.ui.main.myself.accountMerge;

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

public class AccountMergeActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which marks the binding as cleared.
   */
  private AccountMergeActivity target;

  private View viewInvitationCodeClose;

  private View viewObtainInvitationCode;

  private View viewOrder;

  private View viewBalance;

  private View viewWithdrawalRecord;

  @UiThread
  public AccountMergeActivity_ViewBinding(AccountMergeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view is not
    // of the given class. The quoted text names the field in that message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ImmerseToolBar.class);
    target.consolidatedAccountInInvitationCode = Utils.findRequiredViewAsType(source, R.id.consolidated_account_in_invitation_code, "field 'consolidatedAccountInInvitationCode'", EditText.class);
    // Clickable views are fetched first as a plain View, kept in a field for unbind, and then cast
    // to the field's type. The description names both the field and the method, so a lookup
    // failure reports both.
    view = Utils.findRequiredView(source, R.id.consolidated_account_in_invitation_code_close, "field 'consolidatedAccountInInvitationCodeClose' and method 'onViewClicked'");
    target.consolidatedAccountInInvitationCodeClose = Utils.castView(view, R.id.consolidated_account_in_invitation_code_close, "field 'consolidatedAccountInInvitationCodeClose'", ImageView.class);
    viewInvitationCodeClose = view;
    // Each listener holds this binding and the activity and forwards the click to onViewClicked.
    view.setOnClickListener(new CloseCodeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.consolidated_account_obtain_invitation_code, "field 'consolidatedAccountObtainInvitationCode' and method 'onViewClicked'");
    target.consolidatedAccountObtainInvitationCode = Utils.castView(view, R.id.consolidated_account_obtain_invitation_code, "field 'consolidatedAccountObtainInvitationCode'", TextView.class);
    viewObtainInvitationCode = view;
    view.setOnClickListener(new ObtainCodeClickListener(this, target));
    target.consolidatedAccountInvitationCodeError = Utils.findRequiredViewAsType(source, R.id.consolidated_account_invitation_code_error, "field 'consolidatedAccountInvitationCodeError'", TextView.class);
    view = Utils.findRequiredView(source, R.id.consolidated_account_order, "field 'consolidatedAccountOrder' and method 'onViewClicked'");
    target.consolidatedAccountOrder = Utils.castView(view, R.id.consolidated_account_order, "field 'consolidatedAccountOrder'", LinearLayout.class);
    viewOrder = view;
    view.setOnClickListener(new OrderClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.consolidated_account_balance, "field 'consolidatedAccountBalance' and method 'onViewClicked'");
    target.consolidatedAccountBalance = Utils.castView(view, R.id.consolidated_account_balance, "field 'consolidatedAccountBalance'", LinearLayout.class);
    viewBalance = view;
    view.setOnClickListener(new BalanceClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.consolidated_account_withdrawal_record, "field 'consolidatedAccountWithdrawalRecord' and method 'onViewClicked'");
    target.consolidatedAccountWithdrawalRecord = Utils.castView(view, R.id.consolidated_account_withdrawal_record, "field 'consolidatedAccountWithdrawalRecord'", LinearLayout.class);
    viewWithdrawalRecord = view;
    view.setOnClickListener(new WithdrawalClickListener(this, target));
    // Views without a click handler need only a typed lookup and no stored reference.
    target.consolidatedAccountLl = Utils.findRequiredViewAsType(source, R.id.consolidated_account_ll, "field 'consolidatedAccountLl'", LinearLayout.class);
    target.consolidatedAccountConfirm = Utils.findRequiredViewAsType(source, R.id.consolidated_account_confirm, "field 'consolidatedAccountConfirm'", TextView.class);
    target.consolidatedAccountRoot = Utils.findRequiredViewAsType(source, R.id.consolidated_account_root, "field 'consolidatedAccountRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountMergeActivity target = this.target;
    // A second unbind throws here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references into the view tree.
    target.toolbar = null;
    target.consolidatedAccountInInvitationCode = null;
    target.consolidatedAccountInInvitationCodeClose = null;
    target.consolidatedAccountObtainInvitationCode = null;
    target.consolidatedAccountInvitationCodeError = null;
    target.consolidatedAccountOrder = null;
    target.consolidatedAccountBalance = null;
    target.consolidatedAccountWithdrawalRecord = null;
    target.consolidatedAccountLl = null;
    target.consolidatedAccountConfirm = null;
    target.consolidatedAccountRoot = null;

    // Listeners are removed through the stored view references, because the activity fields that
    // pointed at the same views were cleared just above.
    viewInvitationCodeClose.setOnClickListener(null);
    viewInvitationCodeClose = null;
    viewObtainInvitationCode.setOnClickListener(null);
    viewObtainInvitationCode = null;
    viewOrder.setOnClickListener(null);
    viewOrder = null;
    viewBalance.setOnClickListener(null);
    viewBalance = null;
    viewWithdrawalRecord.setOnClickListener(null);
    viewWithdrawalRecord = null;
  }
}
