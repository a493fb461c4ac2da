/*
 * Toolbar back listener that finishes the SettingActivity it was given, closing the settings
 * screen.
 */
package com.obrinex.fanliapp.ui.main.setting;

import android.view.View;

class SettingBackClickListener implements View.OnClickListener {
    final SettingActivity activity;

    SettingBackClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
