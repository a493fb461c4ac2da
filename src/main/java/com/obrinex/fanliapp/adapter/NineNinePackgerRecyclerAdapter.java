/*
 * Fills each card in a product column from a MobileGoodsGetColumn2DataBean: bitmap picture,
 * platform icon, title, sales, coupon, prices and rebate. It then sets the card's margins from the
 * item's position in the adapter's data. A click on the card root gets a
 * NineNinePackagerClickListener holding this adapter and the item, and the adapter keeps the
 * PackagerSelectListener given to setListener.
 */
package com.obrinex.fanliapp.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrinex.fanliapp.R;
import com.obrinex.fanliapp.bean.MobileGoodsGetColumn2DataBean;
import com.obrinex.fanliapp.helper.ScreenUtil;

public class NineNinePackgerRecyclerAdapter extends BaseQuickAdapter<MobileGoodsGetColumn2DataBean,BaseViewHolder> {
    private Context context;
    public NineNinePackgerRecyclerAdapter(Context context) {
        super(R.layout.item_9yuan);
        this.context=context;
    }


    @Override
    protected void convert(BaseViewHolder helper, MobileGoodsGetColumn2DataBean item) {
        RequestBuilder<Bitmap> requestBuilder=Glide.with(context).asBitmap();
        requestBuilder.load(item.getItemPictUrl());
        requestBuilder.apply(new RequestOptions().placeholder(R.mipmap.ic_loading));
        requestBuilder.into((ImageView) helper.getView(R.id.img_goods));
        // There is no default case, so an unknown platformId leaves img_type showing the icon from
        // the row's previous binding.
        switch (item.getPlatformId()) {
            case "1":
                helper.setImageResource(R.id.img_type, R.mipmap.ic_type_taobao);
                break;
            case "2":
                helper.setImageResource(R.id.img_type, R.mipmap.ic_type_app);
                break;
            case "3":
                helper.setImageResource(R.id.img_type, R.mipmap.ic_type_pdd);
                break;
        }
        helper.setText(R.id.tv_package_title,"      "+item.getItemTitle());
        helper.setText(R.id.tv_count,item.getItemSale());
        // A zero coupon makes the badge INVISIBLE rather than GONE, so the badge's space in the
        // layout stays reserved.
        if(item.getCouponMoney()!=0){
            helper.setText(R.id.tv_coupon,item.getCouponMoney()+" 元卷");
            helper.getView(R.id.tv_coupon).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.tv_coupon).setVisibility(View.INVISIBLE);
        }
        // tv_pay_money gets the "￥"-prefixed itemPrice, and tv_old_money gets itemEndPrice as
        // plain text.
        helper.setText(R.id.tv_pay_money,"￥"+item.getItemPrice());
        helper.setText(R.id.tv_old_money,item.getItemEndPrice()+"");
        helper.setText(R.id.tv_return,"返￥"+item.getTkMoney()+"");
        // the last item gets an extra bottom margin
        for (int i = 0; i < mData.size(); i++) {
            // The position is found by scanning mData for an equal itemId, which costs one full
            // pass per bind. If several items share an itemId, each match rewrites the margins and
            // the last match decides.
            if(mData.get(i).getItemId().equals(item.getItemId())){
                // The cast requires layout_root's parent to be a LinearLayout; the params object
                // is changed in place and then set back on the view.
                layoutParams= (LinearLayout.LayoutParams) helper.getView(R.id.layout_root).getLayoutParams();
                // Every card gets a 2dp top margin, and only the last index also gets 7dp at the
                // bottom. With 5 items, index 4 gets bottom 7dp and indices 0 to 3 get 0. In a
                // single-item list the i == 0 branch wins, so that item gets no bottom margin.
                if (i == 0){
                    layoutParams.setMargins(0, ScreenUtil.dp2px(context,2f),0,0);
                    helper.getView(R.id.layout_root).setLayoutParams(layoutParams);
                }else if(i == mData.size()-1){
                    layoutParams.setMargins(0, ScreenUtil.dp2px(context,2f),0,ScreenUtil.dp2px(context,7f));
                    helper.getView(R.id.layout_root).setLayoutParams(layoutParams);
                }else {
                    layoutParams.setMargins(0, ScreenUtil.dp2px(context,2f),0,0);
                    helper.getView(R.id.layout_root).setLayoutParams(layoutParams);
                }
            }
        }
        // The listener is rebuilt on each bind so that a recycled card reports the item it now
        // shows.
        helper.getView(R.id.layout_root).setOnClickListener(new NineNinePackagerClickListener(this,item));
    }

    public void setListener(PackagerSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Null until setListener is called.
     */
    PackagerSelectListener listener;

    public interface PackagerSelectListener {
        void onGoodsSelected(MobileGoodsGetColumn2DataBean goods);
    }
    /**
     * A scratch reference reused across binds; after a bind it points at the params of the card
     * bound last.
     */
    private LinearLayout.LayoutParams layoutParams;
}
