/*
 * Closes the video screen when its close button is tapped, by finishing the owning activity.
 */
package com.obrinex.fanliapp.ui.main.home.play;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    final PlayVideoActivity activity;

    CloseClickListener(PlayVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
