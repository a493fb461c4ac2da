/*
 * Opens the home search screen from the empty-result commodity dialog and then dismisses that
 * dialog. The activity comes from DialogCommodityEmpty's static context field, cast to Activity.
 */
package com.obrinex.fanliapp.dialog;

import android.app.Activity;
import android.view.View;

import com.obrinex.fanliapp.ui.ActivityNavigator;

class CommodityEmptyGotoListener implements View.OnClickListener {

    final DialogCommodityEmpty dialog;

    CommodityEmptyGotoListener(DialogCommodityEmpty dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        ActivityNavigator.startHomeSearchActivity((Activity) DialogCommodityEmpty.context);
        dialog.dismiss();
    }
}
