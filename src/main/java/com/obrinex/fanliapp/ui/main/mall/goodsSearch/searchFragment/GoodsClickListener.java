/*
 * Opens the goods detail screen for a tapped search result, passing its item id, platform id,
 * coupon URL, tkMoney and end price to ActivityNavigator.startDetailActivity from the fragment's
 * activity.
 */
package com.obrinex.fanliapp.ui.main.mall.goodsSearch.searchFragment;

import com.obrinex.fanliapp.adapter.HomeGoodsAdapter;
import com.obrinex.fanliapp.bean.HomeGoogsBean;
import com.obrinex.fanliapp.ui.ActivityNavigator;

/**
 * 搜索列表的商品点击事件跳转
 */

class GoodsClickListener implements HomeGoodsAdapter.GoodsSelectListener {
    final GoodsSearchFragment fragment;

    GoodsClickListener(GoodsSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGoodsSelected(HomeGoogsBean images) {
        ActivityNavigator.startDetailActivity(fragment.getActivity(),images.getItemId(),images.getPlatformId(),
                images.getCouponUrl(),images.getTkMoney(),images.getItemEndPrice());
    }
}
