/*
 * Glide target that, when the bitmap finishes loading, sets it on the iv_freeview image of the
 * holder given at construction.
 */
package com.obrinex.fanliapp.adapter;

import android.graphics.Bitmap;

import com.chad.library.adapter.base.BaseViewHolder;
import com.obrinex.fanliapp.R;

class TimeFreeImageTarget extends com.bumptech.glide.request.target.SimpleTarget<Bitmap>{
    final TimeFreeRecyclerAdapter adapter;
    final BaseViewHolder holder;

    TimeFreeImageTarget(TimeFreeRecyclerAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onResourceReady(Bitmap bitmap, com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
        // Only holder is used here; the adapter field is stored but not read.
        holder.setImageBitmap(R.id.iv_freeview, bitmap);
    }
}
