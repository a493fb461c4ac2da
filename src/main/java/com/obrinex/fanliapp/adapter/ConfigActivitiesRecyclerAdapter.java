/*
 * Binds promotional activity tiles from ConfigBean items. Image type 2 loads getHomeIcon as an
 * animated GIF, and anything else loads it as a static bitmap. A tap is handed to a
 * ConfigActivitiesClickListener holding this adapter and the item.
 */
package com.obrinex.fanliapp.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrinex.fanliapp.R;
import com.obrinex.fanliapp.bean.ConfigBean;

public class ConfigActivitiesRecyclerAdapter extends BaseQuickAdapter<ConfigBean, BaseViewHolder> {
    private Context context;
    /**
     * Null until setListener is called.
     */
    OnConfigClickListener listener;

    public ConfigActivitiesRecyclerAdapter(Context co) {
        super(R.layout.item_config_activities_list);
        this.context = co;
    }

    @Override
    protected void convert(BaseViewHolder helper, ConfigBean item) {
        // String.valueOf lets the check work for a numeric or string type. A value of 2 becomes
        // "2" and takes the GIF branch, while any other value, including a boxed null turned into
        // "null", loads a bitmap.
        if ("2".equals(String.valueOf(item.getImageType()))) {
            RequestBuilder<GifDrawable> gifDrawableRequestBuilder = Glide.with(context).asGif();
            gifDrawableRequestBuilder.load(item.getHomeIcon());
            gifDrawableRequestBuilder.into((ImageView) helper.getView(R.id.iv_config_activities));
        } else {
            RequestBuilder<Bitmap> bitmapRequestBuilder = Glide.with(context).asBitmap();
            bitmapRequestBuilder.load(item.getHomeIcon());
            bitmapRequestBuilder.into((ImageView) helper.getView(R.id.iv_config_activities));
        }


        helper.getView(R.id.iv_config_activities).setOnClickListener(new ConfigActivitiesClickListener(this, item));
    }

    public void setListener(OnConfigClickListener listener) {
        this.listener = listener;
    }

    public interface OnConfigClickListener {
        void onConfigClick(ConfigBean config);
    }
}
