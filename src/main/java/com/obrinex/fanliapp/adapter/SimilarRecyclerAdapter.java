/*
 * Fills cards in a similar-items list from DetailLikeBean. Each card's image height comes from the
 * item, then the picture loads into a rounded image view. The title, prices, coupon, sales and
 * rebate are set, along with a platform badge background. Tapping the card gets a
 * SimilarClickListener holding this adapter and the item, and the adapter keeps the
 * SimilarItemListener given to setListener.
 */
package com.obrinex.fanliapp.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrinex.fanliapp.R;
import com.obrinex.fanliapp.bean.detail.DetailLikeBean;
import com.obrinex.fanliapp.helper.ScreenUtil;
import com.makeramen.roundedimageview.RoundedImageView;

public class SimilarRecyclerAdapter extends BaseQuickAdapter<DetailLikeBean,BaseViewHolder> {
    private Context context;
    public SimilarRecyclerAdapter(Context context) {
        super(R.layout.item_pingduo);
        this.context=context;
    }


    @Override
    protected void convert(BaseViewHolder helper, DetailLikeBean item) {
        // The image height is set per item from itemImgHeigth in dp, e.g. 150 becomes dp2px(150)
        // pixels. This gives cards different heights, and the cast requires the image's parent to
        // be a LinearLayout.
        LinearLayout.LayoutParams layoutParams= (LinearLayout.LayoutParams) helper.getView(R.id.img_similar_item).getLayoutParams();
        layoutParams.height= ScreenUtil.dp2px(context,item.getItemImgHeigth());
        helper.getView(R.id.img_similar_item).setLayoutParams(layoutParams);
        // The height is applied before the load starts, so the placeholder and the picture both
        // fill the per-item height.
        RequestBuilder<Drawable> requestBuilder=Glide.with(context).load(item.getItemPictUrl());
        requestBuilder.apply(new RequestOptions().placeholder(R.mipmap.ic_loading));
        requestBuilder.into((RoundedImageView) helper.getView(R.id.img_similar_item));
        helper.setText(R.id.tv_coupon_title,"       "+item.getItemTitle());
        // tv_similar_old gets itemEndPrice and tv_similar_new gets itemPrice, each converted with
        // string concatenation.
        helper.setText(R.id.tv_similar_old,item.getItemEndPrice()+"");
        helper.setText(R.id.tv_quan_money,item.getCouponMoney()+"元");
        helper.setText(R.id.tv_similar_number,item.getItemSale());
        helper.setText(R.id.tv_similar_new,""+item.getItemPrice());
        helper.setText(R.id.tv_similar_return,"返￥"+item.getTkMoney());
        // Platform ids other than "1" to "3" clear the background on img_item_type.
        if("1".equals(item.getPlatformId())){
            helper.getView(R.id.img_item_type).setBackgroundResource(R.mipmap.ic_type_taobao);
        }else if("2".equals(item.getPlatformId())){
            helper.getView(R.id.img_item_type).setBackgroundResource(R.mipmap.ic_type_app);
        }else if("3".equals(item.getPlatformId())){
            helper.getView(R.id.img_item_type).setBackgroundResource(R.mipmap.ic_type_pdd);
        }else{
            helper.getView(R.id.img_item_type).setBackgroundResource(0);
        }
        // A new listener per bind keeps a recycled card tied to its current item.
        helper.getView(R.id.layout_similar_item).setOnClickListener(new SimilarClickListener(this,item));
    }

    public void setListener(SimilarItemListener listener) {
        this.listener = listener;
    }

    /**
     * Null until setListener is called.
     */
    SimilarItemListener listener;

    public interface SimilarItemListener {
        void onItemSelected(DetailLikeBean tuijian);
    }
}
