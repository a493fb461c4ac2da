/*
 * Forwards a click on a flash-buy goods entry to the adapter's listener via onItemSelected with
 * the bean bound at construction.
 */
package com.obrinex.fanliapp.adapter;

import android.view.View;

import com.obrinex.fanliapp.bean.FlashBuyGoodsBean;

class SnapUpClickListener implements View.OnClickListener {
    final SnapUpRecyclerAdapter adapter;
    final FlashBuyGoodsBean bean;

    SnapUpClickListener(SnapUpRecyclerAdapter adapter, FlashBuyGoodsBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View view) {
        // No listener, no action.
        if (adapter.listener != null) {
            adapter.listener.onItemSelected(bean);
        }
    }
}
