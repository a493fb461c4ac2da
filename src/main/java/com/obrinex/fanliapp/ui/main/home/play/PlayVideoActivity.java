/*
 * Plays the video whose URL arrives in the "url" intent extra. initData reads the URL, reads a
 * cover frame on a background thread, sets up the VideoView with a MediaController and the
 * prepared and completion listeners, and wires up the play and close buttons. The overlay layout
 * follows playback: PlayClickListener hides it and starts the view, and CompletionListener shows
 * it again at the end. Once the player is prepared, PreparedListener writes the duration,
 * formatted by formatDuration, into the length label.
 */
package com.obrinex.fanliapp.ui.main.home.play;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;

import com.obrinex.fanliapp.R;
import com.obrinex.fanliapp.base.BaseActivity;
import com.obrinex.fanliapp.base.BasePresenter;

import java.util.HashMap;

public class PlayVideoActivity extends BaseActivity {


    @BindView(R.id.activity_play_video_view)
    VideoView activityPlayVideoView;
    @BindView(R.id.activity_play_video_image)
    ImageView activityPlayVideoImage;
    @BindView(R.id.activity_play_video_play)
    ImageView activityPlayVideoPlay;
    @BindView(R.id.activity_play_video_timelong)
    TextView activityPlayVideoTimelong;
    @BindView(R.id.activity_play_video_layout)
    RelativeLayout activityPlayVideoLayout;
    @BindView(R.id.activity_play_video_close)
    ImageView activityPlayVideoClose;
    /**
     * Set once from the intent in initData, and null if the extra is missing.
     */
    private String videoUrl;

    /**
     * Reads one frame to use as the cover. If the retriever rejects the URL or cannot reach or
     * decode the video (a RuntimeException), it returns null. The finally block always releases the
     * retriever.
     */
    public static Bitmap loadVideoFrame(String url) {
        Bitmap result = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(url, new HashMap<String, String>());
            result = retriever.getFrameAtTime();
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            try { retriever.release(); } catch (java.io.IOException e) { e.printStackTrace(); }
        }
        return result;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.acticity_play_video;
    }

    @Override
    protected void initData() {
        videoUrl = getIntent().getStringExtra("url");

        // The cover frame is read off the main thread, as a remote video has to be fetched for it,
        // and shows once read, until playback starts.
        new Thread() {
            @Override
            public void run() {
                final Bitmap frame = loadVideoFrame(videoUrl);
                // The bitmap must be set on the main thread, and a null frame clears the image
                // view.
                runOnUiThread(() -> activityPlayVideoImage.setImageBitmap(frame));
            }
        }.start();

        // Must run after videoUrl is assigned, since setVideoPath reads it.
        initVideoView();

        activityPlayVideoPlay.setOnClickListener(new PlayClickListener(this));
        activityPlayVideoClose.setOnClickListener(new CloseClickListener(this));
    }

    private void initVideoView() {
        MediaController mediaController = new MediaController(this);
        activityPlayVideoView.setMediaController(mediaController);
        // This loads the video, but playback waits for the start call in PlayClickListener.
        activityPlayVideoView.setVideoPath(videoUrl);
        activityPlayVideoView.setOnPreparedListener(new PreparedListener(this));
        activityPlayVideoView.setOnCompletionListener(new CompletionListener(this));
    }

    /**
     * Formats milliseconds as mm:ss, truncating the minutes and rounding the leftover seconds. For
     * example, 125400 ms gives minute 2 and second round(5.4) = 5, so "02:05". A duration of -1
     * gives 00:00, and 6000000 gives "100:00", since minutes are padded to at least two digits but
     * never cut.
     */
    public static String formatDuration(long duration) {
        long minuteUnit = 60000;
        long secondUnit = 1000;
        String timeLong = "";
        long minute = duration / minuteUnit;
        long second = Math.round((duration % minuteUnit) / (float) secondUnit);
        // Pads one-digit minutes to two digits, so 2 becomes "02".
        if (minute < 10) {
            timeLong = timeLong + "0";
        }
        timeLong = timeLong + minute + ":";
        if (second < 10) {
            timeLong = timeLong + "0";
        }
        timeLong = timeLong + second;
        return timeLong;
    }

    /**
     * This screen uses no presenter, so the base class gets null.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

}
