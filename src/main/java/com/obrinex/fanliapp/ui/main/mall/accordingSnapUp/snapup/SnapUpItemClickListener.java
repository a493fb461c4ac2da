/*
 * Opens the detail screen for a tapped flash-sale item, passing its id, platform, commission and
 * final price with an empty string argument.
 */
package com.obrinex.fanliapp.ui.main.mall.accordingSnapUp.snapup;

import com.obrinex.fanliapp.adapter.SnapUpRecyclerAdapter;
import com.obrinex.fanliapp.bean.FlashBuyGoodsBean;
import com.obrinex.fanliapp.ui.ActivityNavigator;

class SnapUpItemClickListener implements SnapUpRecyclerAdapter.SnapUpItemListener {
    final SnapUpFragment fragment;

    SnapUpItemClickListener(SnapUpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(FlashBuyGoodsBean item) {
        ActivityNavigator.startDetailActivity(fragment.getActivity(), item.getItemId(), item.getPlatformId(), "", item.getTkMoney(), item.getItemEndPrice());
    }
}
