/*
 * Renders CommodityMessage as a product card in the conversation. newView inflates the card layout
 * and stores a ViewHolder in the view tag. bindView fills the card from the message's Detail and
 * attaches buy and share listeners. The buy listener opens the item detail screen. The share
 * listener records the item's title and picture on this provider and calls requestDetail, whose
 * ShareCallback shows the share sheet with the server's response.
 */
package com.obrinex.fanliapp.rongim.message.commodity;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.obrinex.fanliapp.R;
import com.obrinex.fanliapp.api.Api;
import com.obrinex.fanliapp.helper.TextUtil;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.BaseRequest;
import com.lzy.okgo.request.GetRequest;
import com.makeramen.roundedimageview.RoundedImageView;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;

/**
 * 会话界面展示消息的Provider
 */
@ProviderTag(messageContent = CommodityMessage.class)
public class CommodityMessageProvider extends IContainerItemProvider.MessageProvider<CommodityMessage> {

    /**
     * Caches the card's child views so bindView does not search the layout on every bind; it
     * travels with the row view through setTag.
     */
    class ViewHolder {
        RelativeLayout container;
        // 主标题
        TextView title;
        // 大图
        RoundedImageView picture;
        //优惠券
        TextView couponMoneyText;
        //返利
        TextView tkMoneyText;
        //原价
        TextView priceText;
        //券后价
        TextView endPriceText;
        //购买按钮
        TextView buyButton;
        //分享按钮
        TextView shareButton;
    }

    /**
     * One provider instance serves every row, so these hold values from the latest newView or
     * bindView call, or, for the title and picture, from the share button tapped last. The click
     * listeners and ShareCallback read them from here.
     */
    Context context;
    String itemTitle;
    String itemPictUrl;

    @Override
    /*绘制会话界面展示消息的 item 布局。*/
    public View newView(Context context, ViewGroup group) {
        // Kept for bindView's image loading and for the listeners, which cast it to an Activity or
        // use it to read the stored authorization.
        this.context = context;
        // Inflated without a parent, so the layout's root params are not resolved against group.
        View view = LayoutInflater.from(context).inflate(R.layout.item_goods_msg_cardview, null);
        ViewHolder holder = new ViewHolder();
        holder.container = view.findViewById(R.id.commodity_container);
        holder.title = view.findViewById(R.id.commodity_title_text);
        holder.picture = view.findViewById(R.id.commodity_picture_view);
        holder.couponMoneyText = view.findViewById(R.id.commodity_coupon_money_text);
        holder.tkMoneyText = view.findViewById(R.id.commodity_tk_money_text);
        holder.priceText = view.findViewById(R.id.commodity_original_price_text);
        holder.endPriceText = view.findViewById(R.id.commodity_end_price_text);
        holder.buyButton = view.findViewById(R.id.commodity_buy_button);
        holder.shareButton = view.findViewById(R.id.commodity_share_button);
        view.setTag(holder);
        return view;
    }

    @Override
    /*展示消息内容的具体逻辑。*/
    public void bindView(View v, int position, CommodityMessage content, UIMessage message) {
        // Any exception, for example from a message whose detail is null, is logged and the row
        // is cleared.
        try {

            Detail detail = content.getDetail();

            itemTitle = detail.getItemTitle();
            itemPictUrl = detail.getItemPictUrl();

            // The holder comes from newView's setTag, so this row view must have been built by
            // newView.
            ViewHolder holder = (ViewHolder) v.getTag();
            holder.title.setText(detail.getItemTitle());

            // When the URL is empty the view is cleared.
            if (!TextUtil.isEmpty(detail.getItemPictUrl())) {
                Glide.with(this.context).load(detail.getItemPictUrl()).into(holder.picture);
            } else {
                Glide.with(this.context).load((String) null).into(holder.picture);
            }

            // Numbers are shown by plain string concatenation, with no rounding or fixed decimals.
            // For example, couponMoney 10 gives "10元", tkMoney 1.5 gives "1.5元", itemPrice 29.9
            // gives "￥29.9" and itemEndPrice 20.0 gives "20.0".
            holder.couponMoneyText.setText(detail.getCouponMoney() + "元");
            holder.tkMoneyText.setText(detail.getTkMoney() + "元");
            holder.priceText.setText("￥" + detail.getItemPrice());
            holder.endPriceText.setText(detail.getItemEndPrice() + "");

            // 立即购买
            holder.buyButton.setOnClickListener(new DetailBuyClickListener(this, detail));

            // 分享
            holder.shareButton.setOnClickListener(new ItemRefreshClickListener(this, detail));

        } catch (Exception e) {
            Log.e("CommodityMessageProvider", "bindView failed", e);
            // Clearing every text and both listeners stops a reused row from showing, or acting
            // on, the previous item.
            ViewHolder holder = (ViewHolder) v.getTag();
            holder.title.setText("");
            Glide.with(this.context).load((String) null).into(holder.picture);
            holder.couponMoneyText.setText("");
            holder.tkMoneyText.setText("");
            holder.priceText.setText("");
            holder.endPriceText.setText("");
            holder.buyButton.setOnClickListener(null);
            holder.shareButton.setOnClickListener(null);
        }
    }

    /*会话界面中在 Conversation List 中使用该消息类型的会话的展示规则。*/
    public Spannable getContentSummary(CommodityMessage data) {
        // The same fixed label is used for every message, whatever its detail holds.
        return new SpannableString("[商品详情]");
    }

    @Override
    /*点击消息时执行。*/
    public void onItemClick(View view, int position, CommodityMessage content, UIMessage message) {
    }

    /**
     * Sends a GET to the share-goods endpoint with itemId as a parameter and auth as the
     * Authorization header. The reply string goes to ShareCallback. ShareCallback copies this
     * provider's title and picture when it is built, so callers must set those fields before
     * calling.
     */
    public void requestDetail(String itemId, String auth) {

        HttpParams request = Api.newRequestParams();
        request.put("itemId", itemId);

        HttpHeaders headers = new HttpHeaders();
        headers.put("Authorization", auth);


        // execute is later called on this as a GetRequest, so serverGet must return one here.
        BaseRequest value = Api.serverGet(request, Api.SHARE_GOODS_URL);
        value.headers(headers);

        ((GetRequest) value).execute(new ShareCallback(this));

    }

}
