/*
 * Renders VideoMessage rows in a RongCloud conversation with a thumbnail frame, a VideoView with
 * media controls, a duration label and a play button. newView inflates the layout, stores a holder
 * in the tag, and records the Context that bindView and VideoClickListener use. bindView loads the
 * thumbnail on a background thread and points the VideoView at the message's URL. It also attaches
 * VideoPreparedListener, which fills in the duration through formatDuration once the player is
 * prepared, and VideoClickListener, which opens the player activity.
 */
package com.obrinex.fanliapp.rongim.message.videomsg;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import com.obrinex.fanliapp.R;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;

import java.util.HashMap;

/**
 * Video 类型消息展示逻辑提供类
 */
@ProviderTag(messageContent = VideoMessage.class)
public class VideoMessageProvider extends IContainerItemProvider.MessageProvider<VideoMessage> {
    Context context;
    private String currentVideoUrl;

    public VideoMessageProvider() {
    }

    @Override
    public View newView(Context context, ViewGroup group) {
        this.context = context;
        View inflate = LayoutInflater.from(context).inflate(R.layout.video_message_item, null);
        VideoViewHolder viewHolder = new VideoViewHolder();
        viewHolder.videoView = (VideoView) inflate.findViewById(R.id.rc_video_view);
        viewHolder.thumbnail = (ImageView) inflate.findViewById(R.id.thumbnail);
        viewHolder.playButton = (ImageView) inflate.findViewById(R.id.play_button);
        viewHolder.durationText = (TextView) inflate.findViewById(R.id.duration_bottom_right);
        inflate.setTag(viewHolder);
        return inflate;
    }

    @Override
    public void bindView(View v, int position, VideoMessage content, final UIMessage message) {
        VideoViewHolder holder = (VideoViewHolder) v.getTag();

        // currentVideoUrl is a single field shared by every row and overwritten on each bind, so
        // the thread below works from a local copy that a later bind cannot change.
        currentVideoUrl = ((VideoMessage) message.getContent()).getContent();

        // Read off the main thread on each bind, as a remote video has to be fetched for it. A null
        // result leaves the thumbnail empty, and a row bound again meanwhile keeps its new frame.
        final String videoUrl = currentVideoUrl;
        final ImageView thumbnail = holder.thumbnail;
        thumbnail.setImageBitmap(null);
        thumbnail.setTag(videoUrl);
        new Thread() {
            @Override
            public void run() {
                final Bitmap thumb = extractThumbnail(videoUrl);
                new Handler(Looper.getMainLooper()).post(() -> {
                    // The tag comparison is by reference, so it matches only the exact String
                    // object that this bind stored.
                    if (thumbnail.getTag() == videoUrl) thumbnail.setImageBitmap(thumb);
                });
            }
        }.start();

        // A new MediaController is attached on every bind, using the context saved in newView.
        MediaController mediaController = new MediaController(context);
        holder.videoView.setMediaController(mediaController);
        holder.videoView.setVideoPath(currentVideoUrl);

        holder.videoView.setOnPreparedListener(new VideoPreparedListener(this, holder));
        holder.playButton.setOnClickListener(new VideoClickListener(this, message));

    }

    @Override
    public Spannable getContentSummary(VideoMessage data) {
        return new SpannableString("[视频]");
    }

    @Override
    public void onItemClick(View view, int position, VideoMessage content, UIMessage message) {

    }

    /**
     * Returns null when the source is rejected or cannot be reached or decoded. The retriever is
     * always released, even on failure.
     */
    public static Bitmap extractThumbnail(String filePath) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        Bitmap thumb = null;
        try {
            // The overload that takes a headers map accepts network URLs; the map is empty, so no
            // extra request headers are sent.
            retriever.setDataSource(filePath, new HashMap<String, String>());
            thumb = retriever.getFrameAtTime();
        } catch (RuntimeException ex) {
            ex.printStackTrace();
        } finally {
            // release() declares IOException on newer platforms; a failed release is only logged.
            try { retriever.release(); } catch (java.io.IOException e) { e.printStackTrace(); }
        }
        return thumb;
    }


    /**
     * 格式化时间
     */
    public static String formatDuration(long ms) {
        // The value is rounded to whole seconds before being split. For example, 125400 ms gives
        // 125 s, which prints as "02:05", and 59500 ms rounds to 60 s and prints "01:00".
        long seconds = Math.round(ms / 1000.0);
        long minute = seconds / 60;
        long second = seconds % 60;
        String strMinute = null;
        String strSecond = null;
        // Minutes are padded to two digits but not capped, so 3725000 ms shows "62:05".
        if (minute < 10) { //分钟補零
            strMinute = "0" + minute + "";
        } else {
            strMinute = minute + "";
        }
        if (second < 10) {
            strSecond = "0" + second;
        } else {
            strSecond = second + "";
        }
        return strMinute + ":" + strSecond;
    }


    class VideoViewHolder {
        VideoView videoView;
        ImageView thumbnail;
        ImageView playButton;
        TextView durationText;
    }


}
