/*
 * Forwards a category click in the popup list to the adapter's listener via onCategorySelected
 * with the bound ConfigGoodsClassifiesBean.
 */
package com.obrinex.fanliapp.adapter;

import android.view.View;

import com.obrinex.fanliapp.bean.ConfigGoodsClassifiesBean;

class PopupWindowClickListener implements View.OnClickListener {
    final PopupWindowRecyclerAdapter adapter;
    final ConfigGoodsClassifiesBean bean;

    PopupWindowClickListener(PopupWindowRecyclerAdapter adapter, ConfigGoodsClassifiesBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View view) {


        // The listener is read when clicked; if none is set the click is dropped.
        if (adapter.listener != null) {
            adapter.listener.onCategorySelected(bean);
        }
    }
}
