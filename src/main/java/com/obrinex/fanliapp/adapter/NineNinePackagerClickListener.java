/*
 * Forwards a click on one goods entry in this column list to the adapter's listener via
 * onGoodsSelected, passing the MobileGoodsGetColumn2DataBean bound at construction.
 */
package com.obrinex.fanliapp.adapter;

import android.view.View;

import com.obrinex.fanliapp.bean.MobileGoodsGetColumn2DataBean;

class NineNinePackagerClickListener implements View.OnClickListener {
    final NineNinePackgerRecyclerAdapter adapter;
    final MobileGoodsGetColumn2DataBean bean;

    NineNinePackagerClickListener(NineNinePackgerRecyclerAdapter adapter, MobileGoodsGetColumn2DataBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View view) {
        // With no listener set, nothing happens.
        if (adapter.listener != null) {
            adapter.listener.onGoodsSelected(bean);
        }
    }
}
