/*
 * Closes the activity it was built with; it serves as the toolbar back arrow's click handler.
 */
package com.obrinex.fanliapp.ui.main.mall.todayNewUp;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
    private final TodayNewUpActivity activity;

    FinishClickListener(TodayNewUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
