/*
 * Copies an order's id to the system clipboard as plain text and confirms with a short toast,
 * using the adapter's context field.
 */
package com.obrinex.fanliapp.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.obrinex.fanliapp.result.OrderResult;

class OrderNumberCopyListener implements View.OnClickListener {
    final OrdersRecyclerAdapter adapter;
    final OrderResult result;

    OrderNumberCopyListener(OrdersRecyclerAdapter adapter, OrderResult result) {
        this.adapter = adapter;
        this.result = result;
    }

    @Override
    public void onClick(View view) {
        // "simple text" is only the clip's label; the copied content is getOrderId().
        ClipData clipData = ClipData.newPlainText("simple text", result.getOrderId());
        // Uses the adapter's context field, not mContext as the other adapters here do.
        ClipboardManager clipboardManager = (ClipboardManager) adapter.context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboardManager.setPrimaryClip(clipData);
        Toast.makeText(adapter.context,"已复制订单编号",Toast.LENGTH_SHORT).show();
    }
}
