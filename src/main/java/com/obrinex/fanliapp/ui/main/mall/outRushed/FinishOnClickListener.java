/*
 * Click handler for the toolbar's left image; it closes the given OutRushedActivity by calling
 * finish().
 */
package com.obrinex.fanliapp.ui.main.mall.outRushed;

import android.view.View;

class FinishOnClickListener implements View.OnClickListener {
    final OutRushedActivity activity;

    FinishOnClickListener(OutRushedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
