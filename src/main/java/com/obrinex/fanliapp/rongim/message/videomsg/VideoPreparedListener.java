/*
 * Fills a row's duration label with formatDuration's mm:ss text once the VideoView's player is
 * prepared; a reported duration of -1 ms rounds to 0 and shows "00:00".
 */
package com.obrinex.fanliapp.rongim.message.videomsg;

import android.media.MediaPlayer;

class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    final VideoMessageProvider provider;
    final VideoMessageProvider.VideoViewHolder holder;

    VideoPreparedListener(VideoMessageProvider videoMessageProvider, VideoMessageProvider.VideoViewHolder videoViewHolder) {
        provider = videoMessageProvider;
        holder = videoViewHolder;
    }

    public void onPrepared(MediaPlayer mp) {
        holder.durationText.setText(VideoMessageProvider.formatDuration(mp.getDuration()));
    }
}
