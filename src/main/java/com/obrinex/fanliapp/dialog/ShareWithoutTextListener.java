/*
 * Shares a webpage card with the captured title and description but no link through the WeChat
 * helper, then dismisses the given dialog. A failed install check leaves the dialog open and
 * shares nothing.
 */
package com.obrinex.fanliapp.dialog;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.View;

import com.obrinex.fanliapp.helper.WeChatShareHelper;

final class ShareWithoutTextListener implements View.OnClickListener {

    final String title;
    final String description;
    /**
     * The array is shared with the Glide target that writes slot 0, so the thumbnail used is
     * whatever has loaded by the time of the click.
     */
    final Bitmap[] bitmapHolder;
    final Dialog dialog;

    ShareWithoutTextListener(String title, String description, Bitmap[] bitmapHolder, Dialog dialog) {
        this.title = title;
        this.description = description;
        this.bitmapHolder = bitmapHolder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (WeChatShareHelper.getInstance().checkWxInstalled()) {
            // Same as the link variant, but passes a null link and 0, WXSceneSession (微信好友).
            WeChatShareHelper.getInstance().shareWebpage(title, description, null, bitmapHolder[0], 0);
            dialog.dismiss();
        }
    }
}
