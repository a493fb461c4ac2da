/*
 * Fills each entry of a category grid from a ConfigGoodsClassifiesBean: the category picture loads
 * as a bitmap with a loading placeholder, and the name goes in the label. A tap on layout_class
 * gets a PopupWindowClickListener holding this adapter and the category. The adapter keeps the
 * CategorySelectListener supplied through setListener.
 */
package com.obrinex.fanliapp.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrinex.fanliapp.R;
import com.obrinex.fanliapp.bean.ConfigGoodsClassifiesBean;

public class PopupWindowRecyclerAdapter extends BaseQuickAdapter<ConfigGoodsClassifiesBean,BaseViewHolder> {
    private Context context;
    public PopupWindowRecyclerAdapter(Context context) {
        super(R.layout.item_recyclerview_class);
        this.context=context;
    }


    @Override
    protected void convert(BaseViewHolder helper, ConfigGoodsClassifiesBean item) {
        // Glide is bound to the adapter's context, and each load goes into that row's img_class
        // view.
        RequestBuilder<Bitmap>  requestBuilder=Glide.with(context).asBitmap();
        requestBuilder.load(item.getCnamePic());
        requestBuilder.apply(new RequestOptions().placeholder(R.mipmap.ic_loading));
        requestBuilder.into((ImageView) helper.getView(R.id.img_class));
        helper.setText(R.id.tv_item_class,item.getCname());
        // A new listener per bind makes a recycled entry report the category it currently shows.
        helper.getView(R.id.layout_class).setOnClickListener(new PopupWindowClickListener(this,item));
    }

    public void setListener(CategorySelectListener listener) {
        this.listener = listener;
    }

    /**
     * Null until setListener is called.
     */
    CategorySelectListener listener;

    public interface CategorySelectListener {
        void onCategorySelected(ConfigGoodsClassifiesBean category);
    }
}
