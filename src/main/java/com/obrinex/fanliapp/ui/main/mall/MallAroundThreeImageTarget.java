package com.obrinex.fanliapp.ui.main.mall;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * Puts each delivered bitmap directly on mallDayWillAroundThreeIv, which must already be bound
 * when the load completes.
 */
class MallAroundThreeImageTarget extends b.a.a.f.a.f_2<Bitmap> {

    final MallFragment fragment;

    MallAroundThreeImageTarget(MallFragment target) {

        this.fragment = target;
    }

    @Override
    public void a(@NonNull Bitmap resource, @Nullable b.a.a.f.b.b_2<? super Bitmap> transition) {

        fragment.mallDayWillAroundThreeIv.setImageBitmap(resource);
    }
}
