package com.obrinex.fanliapp.rongim.message.commodity;

import com.obrinex.fanliapp.dialog.BottomDialogShare;
import com.lzy.okgo.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Response;

class ShareCallback extends StringCallback {

    final CommodityMessageProvider provider;
    final String itemTitle;
    final String itemPictUrl;

    /**
     * Keeps the title and picture that the tapped card's share button gave the provider, so a row
     * bound before the response arrives does not change them.
     */
    ShareCallback(CommodityMessageProvider commodityMessageProvider) {
        this.provider = commodityMessageProvider;
        this.itemTitle = commodityMessageProvider.itemTitle;
        this.itemPictUrl = commodityMessageProvider.itemPictUrl;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        BottomDialogShare.showShareDialog(
                this.provider.context,
                s,
                "",
                this.itemTitle,
                this.itemPictUrl
        );
    }
}
