/*
 * Reuses the kit's image plugin with its own icon and title. When the picture flow returns a
 * result, it shows the main bottom bar again and then hands the result to ImagePlugin.
 */
package com.obrinex.fanliapp.rongim;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.obrinex.fanliapp.R;
import com.obrinex.fanliapp.ui.main.MainActivity;

import io.rong.imkit.plugin.ImagePlugin;

public class PicturePlugin extends ImagePlugin {

    /**
     * Set by obtainDrawable or obtainTitle. onActivityResult casts it to MainActivity, so one of
     * those must have run first, with the main activity as the context.
     */
    private Context context;

    @Override
    public Drawable obtainDrawable(Context context) {
        this.context = context;
        return context.getResources().getDrawable(R.drawable.ic_picture);
    }

    @Override
    public String obtainTitle(Context context) {
        this.context = context;
        return "图片";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        //在此将底部bar显示出来
        ((MainActivity) context).mainBottombar.setVisibility(View.VISIBLE);
        super.onActivityResult(requestCode, resultCode, data);
    }
}
