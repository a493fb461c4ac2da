/*
 * Click handler that opens the edit cash account screen through ActivityNavigator, using the
 * owning adapter's mContext as the launching Activity.
 */
package com.obrinex.fanliapp.adapter;

import android.app.Activity;
import android.view.View;

import com.obrinex.fanliapp.ui.ActivityNavigator;

class CashAccountDetailListener implements View.OnClickListener {
    /**
     * Read only at click time to reach mContext.
     */
    final CashAccountRecyclerAdapter adapter;

    CashAccountDetailListener(CashAccountRecyclerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        // The cast throws ClassCastException unless adapter.mContext is an Activity instance.
        ActivityNavigator.startEditCashAccountActivity((Activity) adapter.mContext);
    }
}
