/*
 * Starts playback from the play button: it hides the overlay layout first, then starts the
 * prepared video view.
 */
package com.obrinex.fanliapp.ui.main.home.play;

import android.view.View;

class PlayClickListener implements View.OnClickListener {
    final PlayVideoActivity activity;

    PlayClickListener(PlayVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.activityPlayVideoLayout.setVisibility(View.GONE);
        activity.activityPlayVideoView.start();
    }
}
