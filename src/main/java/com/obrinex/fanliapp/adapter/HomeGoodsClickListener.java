/*
 * Forwards a click on a home goods entry to the adapter's listener via onGoodsSelected with the
 * bean bound at construction.
 */
package com.obrinex.fanliapp.adapter;

import android.view.View;

import com.obrinex.fanliapp.bean.HomeGoogsBean;

class HomeGoodsClickListener implements View.OnClickListener {
    final HomeGoodsAdapter adapter;
    final HomeGoogsBean bean;

    HomeGoodsClickListener(HomeGoodsAdapter adapter, HomeGoogsBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View view) {

        // Without a listener the click is ignored.
        if (adapter.listener != null) {
            adapter.listener.onGoodsSelected(bean);
        }



    }
}
