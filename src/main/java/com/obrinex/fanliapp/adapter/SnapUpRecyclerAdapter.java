/*
 * Fills each flash-sale product row from a FlashBuyGoodsBean: bitmap picture with a loading
 * placeholder, short title, claim percentage, prices, sales and a progress bar. A tap on
 * layout_item gets a SnapUpClickListener holding this adapter and the item, and the adapter keeps
 * the SnapUpItemListener supplied by setListener.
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
import com.obrinex.fanliapp.bean.FlashBuyGoodsBean;

public class SnapUpRecyclerAdapter extends BaseQuickAdapter<FlashBuyGoodsBean,BaseViewHolder> {
    private Context context;
    public SnapUpRecyclerAdapter(Context context) {
        super(R.layout.item_snapup_goods);
        this.context=context;
    }


    @Override
    protected void convert(BaseViewHolder helper, FlashBuyGoodsBean item) {
        RequestBuilder<Bitmap>  requestBuilder=Glide.with(context).asBitmap();
        requestBuilder.load(item.getItemPictUrl());
        requestBuilder.apply(new RequestOptions().placeholder(R.mipmap.ic_loading));
        requestBuilder.into((ImageView) helper.getView(R.id.img_snap_item));
        helper.setText(R.id.tv_item_title,item.getItemShortTitle());
        // couponReceive feeds both the percentage text and the progress bar. A value of 40 shows
        // "40%" and sets progress to 40.
        helper.setText(R.id.tv_snap_percent,item.getCouponReceive()+"%");
        helper.setText(R.id.tv_price,"￥"+item.getItemPrice());
        helper.setText(R.id.tv_snap_old,item.getItemEndPrice()+"");
        helper.setText(R.id.tv_number,item.getItemSale());
        helper.setProgress(R.id.progress_bar,item.getCouponReceive());
        // The listener is recreated on each bind so that it refers to this row's current item.
        helper.getView(R.id.layout_item).setOnClickListener(new SnapUpClickListener(this,item));
    }

    public void setListener(SnapUpItemListener listener) {
        this.listener = listener;
    }

    /**
     * Null until setListener is called.
     */
    SnapUpItemListener listener;

    public interface SnapUpItemListener {
        void onItemSelected(FlashBuyGoodsBean item);
    }
}
