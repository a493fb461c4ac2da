/*
 * Animator update listener that does nothing on any frame.
 */
package com.obrinex.fanliapp.view;

import android.animation.ValueAnimator;

class NoOpAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    @Override
    public void onAnimationUpdate(ValueAnimator animation) {

    }
}
