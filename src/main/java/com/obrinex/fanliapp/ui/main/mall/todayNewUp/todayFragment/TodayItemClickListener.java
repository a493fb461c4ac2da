/*
 * Turns a tap on a goods row into opening the product detail screen, passing the item's id,
 * platform, commission and final price, with an empty string as the fourth argument.
 */
package com.obrinex.fanliapp.ui.main.mall.todayNewUp.todayFragment;

import com.obrinex.fanliapp.adapter.HomeGoodsAdapter;
import com.obrinex.fanliapp.bean.HomeGoogsBean;
import com.obrinex.fanliapp.ui.ActivityNavigator;

class TodayItemClickListener implements HomeGoodsAdapter.GoodsSelectListener {
    final TodayNewUpFragment fragment;

    TodayItemClickListener(TodayNewUpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGoodsSelected(HomeGoogsBean bean) {
        ActivityNavigator.startDetailActivity(fragment.getActivity(), bean.getItemId(), bean.getPlatformId(), "", bean.getTkMoney(), bean.getItemEndPrice());
    }
}
