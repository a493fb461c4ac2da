/*
 * Receives a bitmap loaded through Glide and shows it in the fragment's fourth column image view.
 * It keeps the fragment so the callback can reach that view.
 */
package com.obrinex.fanliapp.ui.main.mall;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

class ColumnFourBitmapTarget extends com.bumptech.glide.request.target.SimpleTarget<Bitmap> {
  final MallFragment fragment;

  ColumnFourBitmapTarget(MallFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onResourceReady(@NonNull Bitmap bitmap, @Nullable com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
    this.fragment.columnsIv4.setImageBitmap(bitmap);
  }
}
