/*
 * Opens the detail screen for a product row tapped in the list below the header.
 */
package com.obrinex.fanliapp.ui.main.mall.nineNinePackageMail.nineNinePackageFragment;

import com.obrinex.fanliapp.adapter.NineNinePackgerRecyclerAdapter;
import com.obrinex.fanliapp.bean.MobileGoodsGetColumn2DataBean;
import com.obrinex.fanliapp.ui.ActivityNavigator;

class ProductClickListener implements NineNinePackgerRecyclerAdapter.PackagerSelectListener {
    private final NineNinePackageFragment fragment;

    ProductClickListener(NineNinePackageFragment nineNinePackageFragment) {

        fragment = nineNinePackageFragment;
    }

    @Override
    public void onGoodsSelected(MobileGoodsGetColumn2DataBean goods) {
        // Passes the same fields as the header listeners: item id, platform id, an empty string,
        // tk money and end price, with the fragment's current activity.
        ActivityNavigator.startDetailActivity(fragment.getActivity(), goods.getItemId(), goods.getPlatformId(), "", goods.getTkMoney(), goods.getItemEndPrice());
    }
}
