/*
 * On every global layout, measures the decor view's visible frame height and compares it with the
 * last height stored in the watcher's keyboardHeight field. The first measurement only becomes the
 * baseline. A drop of more than 200 pixels is reported through onKeyboardShown with the drop, and
 * a rise of more than 200 through onKeyboardHidden with the rise. Either report makes the new
 * height the baseline.
 */
package com.obrinex.fanliapp.helper;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final SoftKeyBoardWatcher host;

    KeyboardLayoutListener(SoftKeyBoardWatcher softKeyBoardWatcher) {
        this.host = softKeyBoardWatcher;
    }

    @Override
    public void onGlobalLayout() {
        Rect rect = new Rect();
        host.decorView.getWindowVisibleDisplayFrame(rect);
        int displayHeight = rect.height();
        System.out.println(displayHeight + "");
        if (host.keyboardHeight == 0) {
            host.keyboardHeight = displayHeight;
            return;
        }
        if (host.keyboardHeight == displayHeight) {
            return;
        }
        // With a baseline of 1920, a height of 1120 reports shown(800) and stores 1120; a later
        // 1920 reports hidden(800). Changes of 200 or less leave the baseline untouched.
        if (host.keyboardHeight - displayHeight > 200) {
            if (host.listener != null)
                host.listener.onKeyboardShown(host.keyboardHeight - displayHeight);
            host.keyboardHeight = displayHeight;
            return;
        }
        if (displayHeight - host.keyboardHeight > 200) {
            if (host.listener != null)
                host.listener.onKeyboardHidden(displayHeight - host.keyboardHeight);
            host.keyboardHeight = displayHeight;
            return;
        }
    }
}
