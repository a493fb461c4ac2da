/*
 * Shares the bitmap in slot 0 of the shared holder through the WeChat helper, passing 0 where its
 * sibling passes 1. The share dialog closes only if the helper's install check passes.
 */
package com.obrinex.fanliapp.dialog;

import android.graphics.Bitmap;
import android.view.View;

import com.obrinex.fanliapp.helper.WeChatShareHelper;

final class ShareImageZeroListener implements View.OnClickListener {

    final Bitmap[] bitmaps;

    ShareImageZeroListener(Bitmap[] bitmaps) {
        this.bitmaps = bitmaps;
    }

    @Override
    public void onClick(View v) {
        if (WeChatShareHelper.getInstance().checkWxInstalled()) {
            WeChatShareHelper.getInstance().shareImage(bitmaps[0], 0);
            BottomDialogShare.dialog.dismiss();
        }
    }
}
