// Replacement of the banner 1.x library's ImageLoader (com.youth.banner.loader), written from the
// app's calls only: the app's loader fills each page's ImageView, the banner creates the view.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);

    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
