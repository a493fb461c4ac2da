/*
 * Opens the detail screen for a tapped goods item, passing its id, platform, coupon link,
 * commission, final price and the "addHistory" type.
 */
package com.obrinex.fanliapp.ui.main.mall.goods;

import com.obrinex.fanliapp.adapter.HomeGoodsAdapter;
import com.obrinex.fanliapp.bean.HomeGoogsBean;
import com.obrinex.fanliapp.ui.ActivityNavigator;

class GoodsItemClickListener implements HomeGoodsAdapter.GoodsSelectListener {
    final GoodsFragment fragment;

    GoodsItemClickListener(GoodsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGoodsSelected(HomeGoogsBean item) {
        ActivityNavigator.startDetailActivityWithType(fragment.getActivity(), item.getItemId(), "addHistory", item.getPlatformId(), item.getCouponUrl(),item.getTkMoney(),item.getItemEndPrice());
    }
}
