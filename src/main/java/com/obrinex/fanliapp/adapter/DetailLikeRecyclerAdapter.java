/*
 * Binds a horizontal row of "you may also like" goods cards, each with a rounded bitmap image,
 * title, price and commission. The margins depend on the card's place in the list. Clicks go to a
 * DetailLikeClickListener holding this adapter and the item, and the host receives them through
 * OnDetailLikeClickListener.
 */
package com.obrinex.fanliapp.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrinex.fanliapp.R;
import com.obrinex.fanliapp.bean.detail.DetailLikeBean;
import com.obrinex.fanliapp.helper.ScreenUtil;
import com.makeramen.roundedimageview.RoundedImageView;

public class DetailLikeRecyclerAdapter extends BaseQuickAdapter<DetailLikeBean, BaseViewHolder> {
    private Context context;
    /**
     * Shared across binds, so it holds the layout params of whichever card was bound last.
     */
    private LinearLayout.LayoutParams layoutParams;
    OnDetailLikeClickListener listener;

    public DetailLikeRecyclerAdapter(Context context) {
        super(R.layout.item_detail_like_list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, DetailLikeBean item) {
        RequestBuilder<Bitmap> bitmapRequestBuilder = Glide.with(context).asBitmap();
        bitmapRequestBuilder.load(item.getItemPictUrl());
        bitmapRequestBuilder.into((RoundedImageView) helper.getView(R.id.riv_detail_like));
        helper.setText(R.id.tv_title, item.getItemTitle());
        // Appending an empty string passes the price as text rather than as an int.
        helper.setText(R.id.tv_discount_price, item.getItemPrice() + "");
        helper.setText(R.id.tv_to_fan_money, item.getTkMoney() + "元");

        //第一个、最后一个和中间的条目使用不同的边距
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).getItemId().equals(item.getItemId())) {
                layoutParams = (LinearLayout.LayoutParams) helper.getView(R.id.ll_detail_like).getLayoutParams();
                if (i == 0) {
                    layoutParams.setMargins(ScreenUtil.dp2px(context, 6.0F), 0, 0, 0);
                    helper.getView(R.id.ll_detail_like).setLayoutParams(layoutParams);
                } else if (i == (mData.size() - 1)) {
                    // The last card gets an 8dp right margin as well as 8dp left, closing the end
                    // of the row.
                    layoutParams.setMargins(ScreenUtil.dp2px(context, 8.0F), 0, ScreenUtil.dp2px(context, 8.0F), 0);
                    helper.getView(R.id.ll_detail_like).setLayoutParams(layoutParams);
                } else {
                    layoutParams.setMargins(ScreenUtil.dp2px(context, 5.0F), 0, 0, 0);
                    helper.getView(R.id.ll_detail_like).setLayoutParams(layoutParams);
                }
            }
        }


        //点击事件
        helper.getView(R.id.ll_detail_like).setOnClickListener(new DetailLikeClickListener(this, item));
    }

    /**
     * Listener stays null until the host calls this.
     */
    public void setListener(OnDetailLikeClickListener listener) {
        this.listener = listener;
    }

    public interface OnDetailLikeClickListener {
        void onDetailLikeClick(DetailLikeBean cashDepositBean);
    }
}
