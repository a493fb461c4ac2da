/*
 * Glide bitmap target for MallFragment: once a bitmap is loaded, onResourceReady sets it directly
 * on the fragment's mallDayWillAroundTwoIv image view.
 */
package com.obrinex.fanliapp.ui.main.mall;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

class MallAroundTwoImageTarget extends com.bumptech.glide.request.target.SimpleTarget<Bitmap> {

    final MallFragment fragment;

    MallAroundTwoImageTarget(MallFragment target) {

        this.fragment = target;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {

        fragment.mallDayWillAroundTwoIv.setImageBitmap(resource);
    }
}
