/*
 * Glide target that stores the loaded bitmap in slot 0 of a shared one-element array. Listeners
 * built earlier can then read it once loading finishes, and until then the slot keeps its previous
 * value.
 */
package com.obrinex.fanliapp.dialog;

import android.graphics.Bitmap;

final class ShareBitmapTargetOne extends com.bumptech.glide.request.target.SimpleTarget<Bitmap> {

    final Bitmap[] bitmapHolder;

    ShareBitmapTargetOne(Bitmap[] bitmapHolder) {
        this.bitmapHolder = bitmapHolder;
    }

    @Override
    public void onResourceReady(Bitmap resource, com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
        bitmapHolder[0] = resource;
    }
}
