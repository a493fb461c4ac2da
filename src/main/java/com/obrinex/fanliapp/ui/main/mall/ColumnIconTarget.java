package com.obrinex.fanliapp.ui.main.mall;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * Every loaded bitmap goes into columnsIv1, whichever icon the load was started for.
 */
class ColumnIconTarget extends b.a.a.f.a.SimpleTarget<Bitmap> {
  final MallFragment fragment;

  ColumnIconTarget(MallFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onResourceReady(@NonNull Bitmap resource, @Nullable b.a.a.f.b.Transition<? super Bitmap> transition) {
          fragment.columnsIv1.setImageBitmap(resource);

  }
}
