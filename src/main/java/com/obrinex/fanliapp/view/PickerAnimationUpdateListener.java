/*
 * Forwards each frame to the picker's onScrollAnimationUpdate with the animated Integer, the fixed
 * index and the played fraction; e.g. 150 ms of a 300 ms animation gives 0.5.
 */
package com.obrinex.fanliapp.view;

import android.animation.ValueAnimator;

class PickerAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final ScrollPickerView picker;
    final int index;

    PickerAnimationUpdateListener(ScrollPickerView picker, int index) {
        this.picker = picker;
        this.index = index;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        picker.onScrollAnimationUpdate((Integer) animation.getAnimatedValue(),
                index,
                animation.getCurrentPlayTime() * 1.0f / animation.getDuration());
    }
}
