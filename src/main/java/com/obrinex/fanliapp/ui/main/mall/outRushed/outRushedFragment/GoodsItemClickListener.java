/*
 * Selection listener for the goods list adapter. It opens the detail screen for the chosen
 * product, passing its item id, platform id, an empty string, tk money and end price, with the
 * fragment's activity as context.
 */
package com.obrinex.fanliapp.ui.main.mall.outRushed.outRushedFragment;

import com.obrinex.fanliapp.adapter.HomeGoodsAdapter;
import com.obrinex.fanliapp.bean.HomeGoogsBean;
import com.obrinex.fanliapp.ui.ActivityNavigator;

class GoodsItemClickListener implements HomeGoodsAdapter.GoodsSelectListener {
    final OutRushedFragment fragment;
    GoodsItemClickListener(OutRushedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGoodsSelected(HomeGoogsBean goods) {
        ActivityNavigator.startDetailActivity(fragment.getActivity(), goods.getItemId(), goods.getPlatformId(), "",
                goods.getTkMoney(), goods.getItemEndPrice());

    }
}
