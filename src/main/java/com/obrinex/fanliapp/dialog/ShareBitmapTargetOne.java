package com.obrinex.fanliapp.dialog;

import android.graphics.Bitmap;

final class ShareBitmapTargetOne extends b.a.a.f.a.f_2<Bitmap> {

    final Bitmap[] bitmapHolder;

    ShareBitmapTargetOne(Bitmap[] bitmapHolder) {
        this.bitmapHolder = bitmapHolder;
    }

    /**
     * Stores the bitmap in slot 0, which share listeners read on click.
     */
    @Override
    public void a(Bitmap resource, b.a.a.f.b.b_2<? super Bitmap> transition) {
        bitmapHolder[0] = resource;
    }
}
