/*
 * Adds a withdrawal button to the IM plugin panel. A tap reads the saved user data. If
 * getAlipayAccount() is empty, it opens the account-setup dialog, whose confirm leads to the
 * account editing screen through CashAccountSetListener; otherwise it opens the withdrawal dialog
 * directly.
 */
package com.obrinex.fanliapp.rongim;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.obrinex.fanliapp.R;
import com.obrinex.fanliapp.bean.UserData;
import com.obrinex.fanliapp.helper.TextUtil;
import com.obrinex.fanliapp.helper.UserPrefs;
import com.obrinex.fanliapp.dialog.DialogSettingCashAccount;
import com.obrinex.fanliapp.dialog.DialogWithdrawDeposit;

import io.rong.imkit.RongExtension;
import io.rong.imkit.plugin.IPluginModule;

/**
 * 提现弹窗
 */

public class WithdrawPlugin implements IPluginModule {

    /**
     * Replaced on every click by a fresh parse, so it reflects the saved prefs as of the last tap.
     */
    private UserData userData;

    @Override
    public Drawable obtainDrawable(Context context) {
        return context.getResources().getDrawable(R.drawable.ic_withdraw);
    }

    @Override
    public String obtainTitle(Context context) {
        return "提现";
    }

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension) {
        // The saved user data is a JSON string, parsed with fastjson into UserData on each tap
        // rather than cached between taps.
        userData = JSON.parseObject(UserPrefs.getUserData(currentFragment.getActivity()), UserData.class);
        if (TextUtil.isEmpty(userData.getAlipayAccount())) {
            DialogSettingCashAccount.newInstance().setListener(new CashAccountSetListener(this,
                    currentFragment)).show(currentFragment.getActivity().getSupportFragmentManager(), null);
        } else {
            // Shown without arguments; the dialog gets no data from this plugin.
            DialogWithdrawDeposit.newInstance().show(currentFragment.getActivity().getSupportFragmentManager(), null);
        }
    }

    @Override
    public void onActivityResult(int i, int i1, Intent intent) {

    }
}
