/*
 * Persists every state change of the goods-popup switch to UserHistoryStore, whether the switch
 * itself was toggled or its row was tapped, since that tap calls setChecked.
 */
package com.obrinex.fanliapp.ui.main.setting;

import android.widget.CompoundButton;

import com.obrinex.fanliapp.helper.UserHistoryStore;

class SettingCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    final SettingActivity activity;

    SettingCheckedChangeListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        UserHistoryStore.setGoodsPopupEnabled(activity, isChecked);
    }
}
