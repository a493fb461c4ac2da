/*
 * Fills each card of a horizontal free-item row from a ConfigFreeTopsDataBean. The picture loads
 * as a bitmap into a TimeFreeImageTarget built from this adapter and the holder. The title,
 * remaining count, prices and a progress bar are set from the item. The card's margins depend on
 * its index in mData. A tap on the card root gets a TimeFreeClickListener holding this adapter and
 * the item, and the adapter keeps the TimeFreeItemListener supplied by setListener.
 */
package com.obrinex.fanliapp.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrinex.fanliapp.R;
import com.obrinex.fanliapp.bean.ConfigFreeTopsDataBean;
import com.obrinex.fanliapp.helper.ScreenUtil;

public class TimeFreeRecyclerAdapter extends BaseQuickAdapter<ConfigFreeTopsDataBean, BaseViewHolder> {
    private Context context;
    /**
     * A scratch reference reused across binds; it holds the params of the card bound last.
     */
    private LinearLayout.LayoutParams layoutParams;
    public TimeFreeRecyclerAdapter(Context context) {
        super(R.layout.item_recyclerview_goods);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, ConfigFreeTopsDataBean bean) {
        RequestBuilder<Bitmap> requestBuilder = Glide.with(context).asBitmap();
        requestBuilder.load(bean.getItemPictUrl());
        requestBuilder.apply(new RequestOptions().placeholder(R.mipmap.ic_loading));
        // The bitmap goes to a custom target built from this adapter and the holder instead of
        // straight into an ImageView.
        requestBuilder.into(new TimeFreeImageTarget(this,holder));
        holder.setText(R.id.tv_free_title, bean.getItemTitle());
        // itemNum is wrapped in text, so 12 shows "剩余12件".
        holder.setText(R.id.tv_residue, "剩余" + bean.getItemNum() + "件");
        holder.setText(R.id.tv_free_new, "￥" + bean.getItemPrice());
        holder.setText(R.id.tv_free_old,bean.getItemEndPrice()+"");
        // couponReceive is passed to the progress bar unchanged.
        holder.setProgress(R.id.pb_residue,bean.getCouponReceive());
        // the first and the last item get an outer margin
        for (int i = 0; i < mData.size(); i++) {
            // The index is found by scanning mData for an equal itemId, which is one full pass per
            // bind. Duplicate ids let the last match set the margins.
            if(mData.get(i).getItemId().equals(bean.getItemId())){
                layoutParams= (LinearLayout.LayoutParams) holder.getView(R.id.layout_free_root).getLayoutParams();
                // With 3 items, index 0 gets a 7dp left margin, index 2 gets 8dp on the right and
                // index 1 gets zero. In a single-item list only the left margin applies. The zero
                // branch matters because a recycled card would otherwise keep an edge margin from
                // its earlier position.
                if (i == 0){
                    layoutParams.setMargins(ScreenUtil.dp2px(context,7f),0,0,0);
                    holder.getView(R.id.layout_free_root).setLayoutParams(layoutParams);
                }else if(i == mData.size()-1){
                    layoutParams.setMargins(0,0,ScreenUtil.dp2px(context,8f),0);
                    holder.getView(R.id.layout_free_root).setLayoutParams(layoutParams);
                }else {
                    layoutParams.setMargins(0,0,0,0);
                    holder.getView(R.id.layout_free_root).setLayoutParams(layoutParams);
                }
            }
        }
        // The listener is rebuilt on each bind so that a recycled card reports its current item.
        holder.getView(R.id.layout_free_root).setOnClickListener(new TimeFreeClickListener(this,bean));
    }

    public void setListener(TimeFreeItemListener listener) {
        this.listener = listener;
    }

    /**
     * Null until setListener is called.
     */
    TimeFreeItemListener listener;

    public interface TimeFreeItemListener {
        void onItemSelected(ConfigFreeTopsDataBean item);
    }
}
