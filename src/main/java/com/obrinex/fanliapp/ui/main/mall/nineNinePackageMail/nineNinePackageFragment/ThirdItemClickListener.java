/*
 * Opens the detail screen for the third featured product when the third header slot is tapped. The
 * fragment attaches it only when a first page has more than three products, so index 2 always
 * exists in the list it holds.
 */
package com.obrinex.fanliapp.ui.main.mall.nineNinePackageMail.nineNinePackageFragment;

import android.view.View;

import com.obrinex.fanliapp.bean.MobileGoodsGetColumn2DataBean;
import com.obrinex.fanliapp.ui.ActivityNavigator;

import java.util.List;

class ThirdItemClickListener implements View.OnClickListener {
    private final NineNinePackageFragment fragment;
    private final List<MobileGoodsGetColumn2DataBean> mobileGoodsGetColumn2DataBeans;

    ThirdItemClickListener(NineNinePackageFragment nineNinePackageFragment, List<MobileGoodsGetColumn2DataBean> mobileGoodsGetColumn2DataBeans) {

        fragment = nineNinePackageFragment;
        this.mobileGoodsGetColumn2DataBeans = mobileGoodsGetColumn2DataBeans;
    }

    @Override
    public void onClick(View v) {
        // Reads element 2 at click time and passes its item id, platform id, an empty string, tk
        // money and end price, with the fragment's current activity.
        ActivityNavigator.startDetailActivity(fragment.getActivity(),mobileGoodsGetColumn2DataBeans.get(2).getItemId(), mobileGoodsGetColumn2DataBeans.get(2).getPlatformId(), "", mobileGoodsGetColumn2DataBeans.get(2).getTkMoney(), mobileGoodsGetColumn2DataBeans.get(2).getItemEndPrice());
    }
}
