/*
 * Shares a webpage card carrying the captured title, description and link through the WeChat
 * helper, then dismisses the given dialog. When the helper's install check fails, nothing is
 * shared and the dialog stays open.
 */
package com.obrinex.fanliapp.dialog;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.View;

import com.obrinex.fanliapp.helper.WeChatShareHelper;

final class ShareWithTextListener implements View.OnClickListener {

    final String title;
    final String description;
    final String link;
    /**
     * This is the same array a Glide target fills. Reading slot 0 at click time picks up the most
     * recently loaded image rather than one fixed at construction.
     */
    final Bitmap[] bitmapHolder;
    final Dialog dialog;

    ShareWithTextListener(String title, String description, String link, Bitmap[] bitmapHolder, Dialog dialog) {
        this.title = title;
        this.description = description;
        this.link = link;
        this.bitmapHolder = bitmapHolder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (WeChatShareHelper.getInstance().checkWxInstalled()) {
            // The thumbnail is whatever slot 0 holds at click time. This variant (the 朋友圈
            // button) passes the link and 1, WXSceneTimeline.
            WeChatShareHelper.getInstance().shareWebpage(title, description, link, bitmapHolder[0], 1);
            dialog.dismiss();
        }
    }
}
