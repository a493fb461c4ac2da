/*
 * Registers a KeyboardLayoutListener on an activity's decor view and holds the state that listener
 * reads and updates: the decor view, the last visible height in keyboardHeight (0 before the first
 * layout) and the callback.
 */
package com.obrinex.fanliapp.helper;

import android.app.Activity;
import android.view.View;

public class SoftKeyBoardWatcher {
    public interface OnSoftKeyBoardChangeListener {
        void onKeyboardShown(int keyboardHeight);

        void onKeyboardHidden(int keyboardHeight);
    }

    View decorView;
    int keyboardHeight;
    OnSoftKeyBoardChangeListener listener;

    public SoftKeyBoardWatcher(Activity activity) {
        decorView = activity.getWindow().getDecorView();
        decorView.getViewTreeObserver().
                addOnGlobalLayoutListener(new KeyboardLayoutListener(this));
    }

    private void setOnSoftKeyBoardChangeListener(OnSoftKeyBoardChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Creates a watcher and sets its callback; afterwards the watcher is reachable only through
     * the tree observer it registered with.
     */
    public static void watch(Activity activity, OnSoftKeyBoardChangeListener listener) {
        new SoftKeyBoardWatcher(activity).setOnSoftKeyBoardChangeListener(listener);
    }
}
