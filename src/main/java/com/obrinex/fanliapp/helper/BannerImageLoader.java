/*
 * Adapter that lets the banner library load each slide through Glide. The path object is passed
 * unchanged to Glide's load and then into the given ImageView.
 */
package com.obrinex.fanliapp.helper;

import android.content.Context;
import android.widget.ImageView;

import com.youth.banner.loader.ImageLoader;

public class BannerImageLoader extends ImageLoader {
    @Override // com.youth.banner.loader.ImageLoader
    public void displayImage(Context context, Object path, ImageView imageView) {
        com.bumptech.glide.Glide.with(context).load(path).into(imageView);
    }
}
