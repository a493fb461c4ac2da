/*
 * Binds four WithdrawalRecordActivity fields and the back button. The constructor looks up each id
 * in source, casts the fields to their declared types and installs a BackClickListener on the back
 * view. unbind nulls the fields, detaches the listener and clears its own references. Calling
 * unbind twice throws IllegalStateException, because the first call clears target.
 */
package com.obrinex.fanliapp.ui.main.home.withdrawalrecord;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.fanliapp.R;
import com.obrinex.fanliapp.view.MySlidingTabLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public class WithdrawalRecordActivity_ViewBinding implements Unbinder {
  private WithdrawalRecordActivity target;

  /**
   * Kept only so unbind can remove the click listener, since the activity has no field for this
   * view.
   */
  private View backView;

  @UiThread
  public WithdrawalRecordActivity_ViewBinding(final WithdrawalRecordActivity target,
      View source) {
    this.target = target;

    View view;
    target.acticityWithdrawalrecordAvatar = Utils.findRequiredViewAsType(source, R.id.acticity_withdrawalrecord_avatar, "field 'acticityWithdrawalrecordAvatar'", RoundedImageView.class);
    target.acticityWithdrawalrecordMoeny = Utils.findRequiredViewAsType(source, R.id.acticity_withdrawalrecord_moeny, "field 'acticityWithdrawalrecordMoeny'", TextView.class);
    target.acticityWithdrawalrecordTab = Utils.findRequiredViewAsType(source, R.id.acticity_withdrawalrecord_tab, "field 'acticityWithdrawalrecordTab'", MySlidingTabLayout.class);
    target.acticityWithdrawalrecordPager = Utils.findRequiredViewAsType(source, R.id.acticity_withdrawalrecord_pager, "field 'acticityWithdrawalrecordPager'", ViewPager.class);
    // Looked up without a cast, since only its click listener is needed.
    view = Utils.findRequiredView(source, R.id.acticity_withdrawalrecord_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new BackClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawalRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acticityWithdrawalrecordAvatar = null;
    target.acticityWithdrawalrecordMoeny = null;
    target.acticityWithdrawalrecordTab = null;
    target.acticityWithdrawalrecordPager = null;

    // Removing the listener drops its references to this binding and to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
