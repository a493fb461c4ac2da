/*
 * Binds the six PlayVideoActivity view fields by looking up each id in source and casting the view
 * to the field's declared type, and unbind sets those fields back to null. No click handlers are
 * bound here, because the activity installs its own listeners in initData. unbind clears target
 * first, so a second call throws IllegalStateException.
 */
package com.obrinex.fanliapp.ui.main.home.play;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.fanliapp.R;

public class PlayVideoActivity_ViewBinding implements Unbinder {
  private PlayVideoActivity target;

  @UiThread
  public PlayVideoActivity_ViewBinding(PlayVideoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has a different type, and it
    // names the field in the message.
    target.activityPlayVideoView = Utils.findRequiredViewAsType(source, R.id.activity_play_video_view, "field 'activityPlayVideoView'", VideoView.class);
    target.activityPlayVideoImage = Utils.findRequiredViewAsType(source, R.id.activity_play_video_image, "field 'activityPlayVideoImage'", ImageView.class);
    target.activityPlayVideoPlay = Utils.findRequiredViewAsType(source, R.id.activity_play_video_play, "field 'activityPlayVideoPlay'", ImageView.class);
    target.activityPlayVideoTimelong = Utils.findRequiredViewAsType(source, R.id.activity_play_video_timelong, "field 'activityPlayVideoTimelong'", TextView.class);
    target.activityPlayVideoLayout = Utils.findRequiredViewAsType(source, R.id.activity_play_video_layout, "field 'activityPlayVideoLayout'", RelativeLayout.class);
    target.activityPlayVideoClose = Utils.findRequiredViewAsType(source, R.id.activity_play_video_close, "field 'activityPlayVideoClose'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so that this.target can be cleared before the fields are nulled.
    PlayVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields are null, so listeners that read them, such as
    // CompletionListener and PreparedListener, must not fire after unbind.
    target.activityPlayVideoView = null;
    target.activityPlayVideoImage = null;
    target.activityPlayVideoPlay = null;
    target.activityPlayVideoTimelong = null;
    target.activityPlayVideoLayout = null;
    target.activityPlayVideoClose = null;
  }
}
