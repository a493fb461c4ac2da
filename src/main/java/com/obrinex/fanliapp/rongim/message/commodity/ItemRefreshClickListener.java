package com.obrinex.fanliapp.rongim.message.commodity;

import android.view.View;

import com.obrinex.fanliapp.helper.UserPrefs;

/*
* 分享
* */
class ItemRefreshClickListener implements View.OnClickListener {
    final CommodityMessageProvider provider;
    final Detail detail;

    ItemRefreshClickListener(CommodityMessageProvider commodityMessageProvider, Detail detail) {
        this.provider = commodityMessageProvider;
        this.detail = detail;
    }

    /**
     * Starts the share flow by fetching share content for this item, using the stored
     * authorization. The item's title and picture go to the provider for ShareCallback.
     */
    public void onClick(View v) {
        provider.itemTitle = detail.getItemTitle();
        provider.itemPictUrl = detail.getItemPictUrl();
        provider.requestDetail(this.detail.getItemId(), UserPrefs.getAuthorization(provider.context));
    }
}
