/*
 * Shares the bitmap in slot 0 of the shared holder through the WeChat helper, passing 1 as the
 * second argument. The share dialog is closed only when the helper's install check passes;
 * otherwise the click does nothing.
 */
package com.obrinex.fanliapp.dialog;

import android.graphics.Bitmap;
import android.view.View;

import com.obrinex.fanliapp.helper.WeChatShareHelper;

final class ShareImageOneListener implements View.OnClickListener {

    final Bitmap[] bitmaps;

    ShareImageOneListener(Bitmap[] bitmaps) {
        this.bitmaps = bitmaps;
    }

    @Override
    public void onClick(View v) {
        if (WeChatShareHelper.getInstance().checkWxInstalled()) {
            WeChatShareHelper.getInstance().shareImage(bitmaps[0], 1);
            BottomDialogShare.dialog.dismiss();
        }
    }
}
