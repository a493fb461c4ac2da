/*
 * On animation end, after the default handling, clears the picker's isAnimating field and writes
 * the flag fixed at construction into animationEndFlag.
 */
package com.obrinex.fanliapp.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class PickerAnimationEndListener extends AnimatorListenerAdapter {

    final ScrollPickerView picker;
    final boolean flag;

    PickerAnimationEndListener(ScrollPickerView picker, boolean flag) {
        this.picker = picker;
        this.flag = flag;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        picker.isAnimating = false;
        picker.animationEndFlag = flag;
    }
}
