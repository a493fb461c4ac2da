/*
 * Opens the product detail screen for the card whose buy button was tapped. It uses the Detail
 * captured at bind time and the provider's current context.
 */
package com.obrinex.fanliapp.rongim.message.commodity;

import android.app.Activity;
import android.view.View;

import com.obrinex.fanliapp.ui.ActivityNavigator;

/**
 * 点击立即购买
 */
class DetailBuyClickListener implements android.view.View.OnClickListener {
    final CommodityMessageProvider provider;
    final Detail detail;

    DetailBuyClickListener(CommodityMessageProvider commodityMessageProvider, Detail detail) {
        this.provider = commodityMessageProvider;
        this.detail = detail;
    }

    public void onClick(View v) {


        // Numbers are passed as strings by concatenation, for example platformId 2 as "2" and
        // tkMoney 1.5 as "1.5". The provider's context must be an Activity for the cast.
        ActivityNavigator.startDetailActivity(

                (Activity) provider.context,
                detail.getItemId(),
                detail.getPlatformId() + "",
                detail.getCouponUrl(),
                detail.getTkMoney() + "",
                detail.getItemEndPrice() + ""
        );

    }
}
