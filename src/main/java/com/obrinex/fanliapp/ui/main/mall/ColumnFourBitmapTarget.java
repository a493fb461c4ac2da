package com.obrinex.fanliapp.ui.main.mall;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * Holds the fragment strongly; each bitmap handed to a replaces whatever columnsIv4 currently
 * shows.
 */
class ColumnFourBitmapTarget extends b.a.a.f.a.f_2<Bitmap> {
  final MallFragment fragment;

  ColumnFourBitmapTarget(MallFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void a(@NonNull Bitmap bitmap, @Nullable b.a.a.f.b.b_2<? super Bitmap> transition) {
    this.fragment.columnsIv4.setImageBitmap(bitmap);
  }
}
