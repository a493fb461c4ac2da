/*
 * Colors the underline of the name field by focus: app_assist_pink while it has focus and gray_4a
 * otherwise, by writing the activity's package-visible name line view.
 */
package com.obrinex.fanliapp.ui.main.home.cashaccount.eidt;

import android.view.View;

import com.obrinex.fanliapp.R;

class NameFocusListener implements View.OnFocusChangeListener {
    private final EditCashAccountActivity activity;

    NameFocusListener(EditCashAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        activity.activityCashaccountEditNameLine.setBackgroundColor(activity.getResources().getColor(hasFocus ?
                R.color.app_assist_pink : R.color.gray_4a));
    }
}
