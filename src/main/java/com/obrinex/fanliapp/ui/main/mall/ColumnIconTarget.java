/*
 * Glide target that puts each loaded bitmap into the fragment's first column icon, columnsIv1.
 */
package com.obrinex.fanliapp.ui.main.mall;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

class ColumnIconTarget extends com.bumptech.glide.request.target.SimpleTarget<Bitmap> {
  final MallFragment fragment;

  ColumnIconTarget(MallFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onResourceReady(@NonNull Bitmap resource, @Nullable com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
          // This needs the fragment's bindings to still be live, because unbind sets columnsIv1 to
          // null.
          fragment.columnsIv1.setImageBitmap(resource);

  }
}
