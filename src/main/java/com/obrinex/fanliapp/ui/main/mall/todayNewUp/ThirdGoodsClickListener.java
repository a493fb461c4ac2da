/*
 * Opens the detail screen for the third sales item in the activity header. It passes that item's
 * id, platform id, an empty string, tk money and end price to ActivityNavigator.
 */
package com.obrinex.fanliapp.ui.main.mall.todayNewUp;

import android.view.View;

import com.obrinex.fanliapp.bean.MobileGoodsGetSalesGoodsList2Bean;
import com.obrinex.fanliapp.ui.ActivityNavigator;

import java.util.List;

class ThirdGoodsClickListener implements View.OnClickListener {
    private final TodayNewUpActivity activity;
    private final List salesGoodsBeanList;

    ThirdGoodsClickListener(TodayNewUpActivity activity, List salesGoodsBeanList) {
        this.activity = activity;
        this.salesGoodsBeanList = salesGoodsBeanList;
    }

    @Override
    public void onClick(View view) {
        // The activity attaches this listener only when the list holds more than two items, so
        // index 2 exists when the listener is created.
        ActivityNavigator.startDetailActivity(activity,
                ((MobileGoodsGetSalesGoodsList2Bean)salesGoodsBeanList.get(2)).getItemId(),
                ((MobileGoodsGetSalesGoodsList2Bean)salesGoodsBeanList.get(2)).getPlatformId(),
                "",
                ((MobileGoodsGetSalesGoodsList2Bean) salesGoodsBeanList.get(2)).getTkMoney(),
                ((MobileGoodsGetSalesGoodsList2Bean) salesGoodsBeanList.get(2)).getItemEndPrice()
        );
    }
}
