/*
 * When playback reaches the end, shows the overlay layout again, the same layout PlayClickListener
 * hides when playback starts.
 */
package com.obrinex.fanliapp.ui.main.home.play;

import android.media.MediaPlayer;
import android.view.View;

class CompletionListener implements MediaPlayer.OnCompletionListener {
    final PlayVideoActivity activity;

    CompletionListener(PlayVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        activity.activityPlayVideoLayout.setVisibility(View.VISIBLE);
    }
}
