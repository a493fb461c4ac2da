package com.obrinex.fanliapp.rongim.message.commodity;

import com.obrinex.fanliapp.dialog.BottomDialogShare;
import com.lzy.okgo.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Response;

class ShareCallback extends StringCallback {

    final CommodityMessageProvider provider;

    ShareCallback(CommodityMessageProvider commodityMessageProvider) {
        this.provider = commodityMessageProvider;
    }

    /**
     * Title and picture are read from the provider when the response arrives, so they are whatever
     * bindView stored last.
     */
    @Override
    public void onSuccess(String s, Call call, Response response) {
        BottomDialogShare.showShareDialog(
                this.provider.context,
                s,
                "",
                this.provider.itemTitle,
                this.provider.itemPictUrl
        );
    }
}
