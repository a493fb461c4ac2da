/*
 * Fills each home-page product card from a HomeGoogsBean. The picture loads as a bitmap with a
 * loading placeholder, and a platform icon is chosen from the string platformId. The sales count,
 * coupon badge, prices and rebate text are shown or hidden according to the item's fields. The
 * action button gets a HomeGoodsClickListener holding this adapter and the item, and the adapter
 * keeps the GoodsSelectListener supplied through setListener.
 */
package com.obrinex.fanliapp.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrinex.fanliapp.R;
import com.obrinex.fanliapp.bean.HomeGoogsBean;

public class HomeGoodsAdapter extends BaseQuickAdapter<HomeGoogsBean,BaseViewHolder> {
    private Context context;
    public HomeGoodsAdapter(Context context) {
        super(R.layout.item_home_googs);
        this.context=context;
    }


    @Override
    protected void convert(BaseViewHolder helper, HomeGoogsBean item) {
        // asBitmap makes Glide decode a static bitmap. The placeholder shows in the view until the
        // load finishes.
        RequestBuilder<Bitmap>  requestBuilder=Glide.with(context).asBitmap();
        requestBuilder.load(item.getItemPictUrl());
        requestBuilder.apply(new RequestOptions().placeholder(R.mipmap.ic_loading));
        requestBuilder.into((ImageView) helper.getView(R.id.img_item));
        // The switch has no default branch, so for an id other than "1" to "3" tv_item_type keeps
        // whatever image it had from the row it was last bound to.
        switch (item.getPlatformId()) {
            case "1":
                helper.setImageResource(R.id.tv_item_type, R.mipmap.ic_type_taobao);
                break;
            case "2":
                helper.setImageResource(R.id.tv_item_type, R.mipmap.ic_type_app);
                break;
            case "3":
                helper.setImageResource(R.id.tv_item_type, R.mipmap.ic_type_pdd);
                break;
        }
        helper.setText(R.id.tv_title,"      "+item.getItemTitle());
        // Sales text is shown only for platform "1"; every other platform hides tv_q.
        if(!"1".equals(item.getPlatformId())){
            helper.getView(R.id.tv_q).setVisibility(View.GONE);
        }else {
            helper.getView(R.id.tv_q).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_q,item.getItemSale());
        }
        // A coupon of 0 hides the badge entirely (GONE), while any non-zero value, e.g. 5, shows
        // "5 元券".
        if(item.getCouponMoney()!=0){
            helper.getView(R.id.tv_item_coupon).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_item_coupon,item.getCouponMoney()+" 元券");
        }else {
            helper.getView(R.id.tv_item_coupon).setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_old,"￥"+item.getItemPrice());
        helper.setText(R.id.tv_new,item.getItemEndPrice()+"");
        // The prefix "返￥" is placed before the commission amount, so a tkMoney of 2.5 shows
        // "返￥2.5".
        helper.setText(R.id.tv_money,"返￥"+item.getTkMoney()+"");
        helper.getView(R.id.btn_action).setOnClickListener(new HomeGoodsClickListener(this,item));
    }

    public void setListener(GoodsSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Null until setListener is called.
     */
    GoodsSelectListener listener;

    public interface GoodsSelectListener {
        void onGoodsSelected(HomeGoogsBean goods);
    }
}
