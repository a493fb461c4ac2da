/*
 * Fills each browsing-history row from a History item. It loads the product picture, picks a
 * platform icon, and sets the title, coupon, prices and commission text. convert creates delete,
 * detail and share click handlers for each row. Each handler receives this adapter and the row's
 * item, and the adapter holds the HistoryActionListener set through setListener.
 */
package com.obrinex.fanliapp.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrinex.fanliapp.R;
import com.obrinex.fanliapp.bean.History;

public class HistoryRecyclerAdapter extends BaseQuickAdapter<History,BaseViewHolder> {
    Context context;
    public HistoryRecyclerAdapter(Context context) {
        super(R.layout.item_history);
        this.context=context;
    }


    @Override
    protected void convert(BaseViewHolder helper, History item) {
        Glide.with(context).load(item.getItemPictUrl()).into((ImageView) helper.getView(R.id.img_item));
        // Platform 1 and any unrecognised id keep the taobao icon. Only 2 and 3 switch to jd
        // and pinduoduo.
        int mipmap=R.mipmap.taobao;
        if(1 == item.getPlatformId()){
            mipmap=R.mipmap.taobao;
        }else if(2 == item.getPlatformId()){
            mipmap=R.mipmap.jd;
        }else if(3 == item.getPlatformId()){
            mipmap=R.mipmap.pinduoduo;
        }
        helper.setImageResource(R.id.tv_item_type,mipmap);
        // The leading spaces indent the first line of the title text.
        helper.setText(R.id.tv_title,"            "+item.getItemTitle());
        helper.setText(R.id.tv_q,item.getCouponMoney()+" 元卷");
        helper.setText(R.id.tv_old,"￥"+item.getItemPrice());
        helper.setText(R.id.tv_new,item.getItemEndPrice()+"");
        helper.setText(R.id.tv_money,item.getTkMoney()+"");
        // A new listener object is built on every bind, so a recycled row's handlers always refer
        // to the item it currently shows.
        helper.getView(R.id.tv_delete).setOnClickListener(new HistoryDeleteListener(this,item));
        helper.getView(R.id.btn_detail).setOnClickListener(new HistoryDetailListener(this,item));
        helper.getView(R.id.btn_action).setOnClickListener(new HistoryShareListener(this,item));
    }
    /**
     * convert never calls this callback itself. It is stored in the package-visible field so that
     * the click listener objects, which hold this adapter, can reach it.
     */
    public void setListener(HistoryActionListener listener) {
        this.listener = listener;
    }
    public interface HistoryActionListener {
        void onAction();
    }
    /**
     * Stays null until setListener is called.
     */
    HistoryActionListener listener;
}
