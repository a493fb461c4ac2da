/*
 * Toolbar back listener for LookAllTaoBaoH5: each click calls finish() on the activity it was
 * constructed with.
 */
package com.obrinex.fanliapp.ui.main.detail;

import android.view.View;

class ActivityFinishClickListener implements View.OnClickListener {
    final LookAllTaoBaoH5 activity;

    ActivityFinishClickListener(LookAllTaoBaoH5 lookAllTaoBaoH5) {
        activity = lookAllTaoBaoH5;
    }

    @Override
    public void onClick(View paramView) {
        activity.finish();
    }
}
