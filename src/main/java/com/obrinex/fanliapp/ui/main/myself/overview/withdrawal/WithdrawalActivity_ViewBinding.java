/*
 * Binds the withdrawal screen's views to the activity. Each view is looked up by id in the source
 * root and stored in the matching field on the activity. The four clickable views (account row,
 * clear icon, submit text and all button) get debouncing listeners that forward to onViewClicked.
 * Those four views are kept here so unbind can detach their listeners. unbind clears the
 * activity's fields and then the listeners, and it may run only once.
 */
package com.obrinex.fanliapp.ui.main.myself.overview.withdrawal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.fanliapp.R;
import com.obrinex.fanliapp.view.ImmerseToolBar;

public class WithdrawalActivity_ViewBinding implements Unbinder {
  private WithdrawalActivity target;

  private View viewAccountRoot;

  private View viewMoneyClean;

  private View viewSubmint;

  private View viewAll;

  @UiThread
  public WithdrawalActivity_ViewBinding(final WithdrawalActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the quoted description if the id is missing or the view has
    // the wrong type, so a layout mismatch shows up when binding.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", ImmerseToolBar.class);
    target.activityWithdrawalAccountImage = Utils.findRequiredViewAsType(source, R.id.activity_withdrawal_account_image, "field 'activityWithdrawalAccountImage'", ImageView.class);
    target.activityWithdrawalAccountType = Utils.findRequiredViewAsType(source, R.id.activity_withdrawal_account_type, "field 'activityWithdrawalAccountType'", TextView.class);
    target.activityWithdrawalAccountValue = Utils.findRequiredViewAsType(source, R.id.activity_withdrawal_account_value, "field 'activityWithdrawalAccountValue'", TextView.class);
    target.activityWithdrawalAccountLabal = Utils.findRequiredViewAsType(source, R.id.activity_withdrawal_account_labal, "field 'activityWithdrawalAccountLabal'", TextView.class);
    target.activityWithdrawalAllMoney = Utils.findRequiredViewAsType(source, R.id.activity_withdrawal_all_money, "field 'activityWithdrawalAllMoney'", TextView.class);
    // A view that is both a field and a click target is found once as a plain View and then cast
    // to the field's type, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.activity_withdrawal_account_root, "field 'activityWithdrawalAccountRoot' and method 'onViewClicked'");
    target.activityWithdrawalAccountRoot = Utils.castView(view, R.id.activity_withdrawal_account_root, "field 'activityWithdrawalAccountRoot'", RelativeLayout.class);
    // Kept only so unbind can remove this listener.
    viewAccountRoot = view;
    // Debounced, so a second tap right after the first is dropped and, for example, a double tap
    // on submit sends only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The amount field and the tip get no listener here. The text watcher is added by the activity
    // in initData.
    target.activityWithdrawalMoney = Utils.findRequiredViewAsType(source, R.id.activity_withdrawal_money, "field 'activityWithdrawalMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.activity_withdrawal_money_clean, "field 'activityWithdrawalMoneyClean' and method 'onViewClicked'");
    target.activityWithdrawalMoneyClean = Utils.castView(view, R.id.activity_withdrawal_money_clean, "field 'activityWithdrawalMoneyClean'", ImageView.class);
    viewMoneyClean = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityWithdrawalTip = Utils.findRequiredViewAsType(source, R.id.activity_withdrawal_Tip, "field 'activityWithdrawalTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_withdrawal_submint, "field 'activityWithdrawalSubmint' and method 'onViewClicked'");
    target.activityWithdrawalSubmint = Utils.castView(view, R.id.activity_withdrawal_submint, "field 'activityWithdrawalSubmint'", TextView.class);
    viewSubmint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The all button is bound only as a click target; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.activity_withdrawal_all, "method 'onViewClicked'");
    viewAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawalActivity target = this.target;
    // Copying target to a local and clearing it first makes a repeated unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this every view field on the activity is null, so code that runs on it later must not
    // touch them.
    target.toolBar = null;
    target.activityWithdrawalAccountImage = null;
    target.activityWithdrawalAccountType = null;
    target.activityWithdrawalAccountValue = null;
    target.activityWithdrawalAccountLabal = null;
    target.activityWithdrawalAllMoney = null;
    target.activityWithdrawalAccountRoot = null;
    target.activityWithdrawalMoney = null;
    target.activityWithdrawalMoneyClean = null;
    target.activityWithdrawalTip = null;
    target.activityWithdrawalSubmint = null;

    // Removing each listener stops the view from holding the anonymous listener and, through it,
    // the activity.
    viewAccountRoot.setOnClickListener(null);
    viewAccountRoot = null;
    viewMoneyClean.setOnClickListener(null);
    viewMoneyClean = null;
    viewSubmint.setOnClickListener(null);
    viewSubmint = null;
    viewAll.setOnClickListener(null);
    viewAll = null;
  }
}
