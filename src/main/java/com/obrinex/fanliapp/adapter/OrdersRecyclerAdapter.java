/*
 * Fills each order row from an OrderResult. The title, quantity, commission, order id, creation
 * time and shop name are set as text. The product picture loads with a placeholder that depends on
 * the order type. A type icon and a status label are chosen from string codes. Tapping the order
 * id gets an OrderNumberCopyListener holding this adapter and the order.
 */
package com.obrinex.fanliapp.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrinex.fanliapp.R;
import com.obrinex.fanliapp.result.OrderResult;

public class OrdersRecyclerAdapter extends BaseQuickAdapter<OrderResult,BaseViewHolder> {

    Context context;
    /**
     * These view fields are overwritten at the start of every convert call, so they only ever
     * point at the views of the row bound most recently, not at any fixed row.
     */
    private ImageView typeIcon;
    private TextView shopNameView;
    private TextView orderIdView;
    private TextView statusView;
    private TextView createTimeView;
    private ImageView itemImage;
    private TextView titleView;
    private TextView numView;
    private TextView tipView;
    private TextView tkMoneyView;
    private Button actionButton;
    public OrdersRecyclerAdapter(Context context) {
        super(R.layout.order_item);
        this.context=context;
    }


    @Override
    protected void convert(BaseViewHolder helper, OrderResult order) {
        typeIcon= helper.getView(R.id.order_type_view);
        shopNameView=helper.getView(R.id.order_shop_name_view);
        itemImage=helper.getView(R.id.order_item_image);
        titleView=helper.getView(R.id.order_item_title_view);
        numView=helper.getView(R.id.order_item_num_view);
        tkMoneyView=helper.getView(R.id.order_money_view);
        createTimeView=helper.getView(R.id.order_1_time_view);
        orderIdView=helper.getView(R.id.order_no_view);
        tipView=helper.getView(R.id.order_2_time_view);
        actionButton=helper.getView(R.id.order_detail_button);
        statusView=helper.getView(R.id.order_mark_view);
        titleView.setText(order.getItemTitle());
        // Order type "1", "2" or "3" loads the picture with that platform's placeholder. Any other
        // type cancels a pending Glide load into the view and removes its image, so a recycled row
        // does not keep the previous order's picture.
        if("1".equals(order.getOrderType())){
            RequestBuilder<Drawable> requestBuilder=Glide.with(context).load(order.getItemPicUrl());
            requestBuilder.apply(new RequestOptions().placeholder(R.mipmap.order_taobao_icon));
            requestBuilder.into(itemImage);
        } else if("2".equals(order.getOrderType())){
            RequestBuilder<Drawable> requestBuilder=Glide.with(context).load(order.getItemPicUrl());
            requestBuilder.apply(new RequestOptions().placeholder(R.mipmap.order_jd_icon));
            requestBuilder.into(itemImage);
        } else if("3".equals(order.getOrderType())){
            RequestBuilder<Drawable> requestBuilder=Glide.with(context).load(order.getItemPicUrl());
            requestBuilder.apply(new RequestOptions().placeholder(R.mipmap.order_pdd_icon));
            requestBuilder.into(itemImage);
        } else {
            Glide.with(context).clear(itemImage);
            itemImage.setImageDrawable(null);
        }
        numView.setText(order.getItemNum());
        tkMoneyView.setText(order.getTkMoney());
        orderIdView.setText(order.getOrderId());
        // A fresh listener per bind ties the tap to the order currently shown in this row.
        orderIdView.setOnClickListener(new OrderNumberCopyListener(this,order));

        // Types other than "1" to "3" fall back to icon_type_not.
        int typeId=R.mipmap.icon_type_not;
        if("1".equals(order.getOrderType())){
            typeId=R.mipmap.order_type_taobao;
        }else if("2".equals(order.getOrderType())){
            typeId=R.mipmap.order_type_jd;
        }else if("3".equals(order.getOrderType())){
            typeId=R.mipmap.order_type_pdd;
        }
        typeIcon.setImageResource(typeId);

        // The same tip text is set on every row whatever the status.
        tipView.setText("确认收货后返利到账");
        String status=order.getOrderStatus();
        // Status codes "12" and "14" both become "即将入账", "3" becomes "已入账" and "13" becomes "已失效".
        // Any other code is shown as the raw string; for example "7" displays "7".
        if("12".equals(status)||"14".equals(status)){
            status="即将入账";
        }else if("3".equals(status)){
            status="已入账";
        }else if("13".equals(status)){
            status="已失效";
        }
        statusView.setText(status);
        createTimeView.setText(order.getOrderCreateTime());
        shopNameView.setText(order.getShopName());
    }
}
