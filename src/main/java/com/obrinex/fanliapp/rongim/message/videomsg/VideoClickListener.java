/*
 * Opens the video player for a tapped video message by passing the message's URL string to
 * ActivityNavigator. It reads the provider's context at click time, and that context must be a
 * MainActivity or the cast throws.
 */
package com.obrinex.fanliapp.rongim.message.videomsg;

import android.view.View;

import com.obrinex.fanliapp.ui.ActivityNavigator;
import com.obrinex.fanliapp.ui.main.MainActivity;

import io.rong.imkit.model.UIMessage;

class VideoClickListener implements View.OnClickListener {
    final VideoMessageProvider provider;
    final UIMessage message;

    VideoClickListener(VideoMessageProvider videoMessageProvider, UIMessage uiMessage) {
        provider = videoMessageProvider;
        message = uiMessage;
    }

    public void onClick(View v) {
    ActivityNavigator.startPlayVideoActivity((MainActivity) provider.context, ((VideoMessage)message.getContent()).getContent());
    }

}
