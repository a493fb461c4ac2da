/*
 * Once the media is prepared and its length is known, writes that length as mm:ss into the length
 * label through PlayVideoActivity.formatDuration.
 */
package com.obrinex.fanliapp.ui.main.home.play;

import android.media.MediaPlayer;

class PreparedListener implements MediaPlayer.OnPreparedListener {
    final PlayVideoActivity activity;

    PreparedListener(PlayVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        // getDuration returns milliseconds, the unit formatDuration expects.
        activity.activityPlayVideoTimelong.setText(PlayVideoActivity.formatDuration(mediaPlayer.getDuration()));
    }
}
