/*
 * Opens the detail screen for the second sales item in the activity header. It passes that item's
 * id, platform id, an empty string, tk money and end price to ActivityNavigator.
 */
package com.obrinex.fanliapp.ui.main.mall.todayNewUp;

import android.view.View;

import com.obrinex.fanliapp.bean.MobileGoodsGetSalesGoodsList2Bean;
import com.obrinex.fanliapp.ui.ActivityNavigator;

import java.util.List;

class SecondGoodsClickListener implements View.OnClickListener {
    private final TodayNewUpActivity activity;
    private final List salesGoodsBeanList;

    SecondGoodsClickListener(TodayNewUpActivity activity, List salesGoodsBeanList) {
        this.activity = activity;
        this.salesGoodsBeanList = salesGoodsBeanList;
    }

    @Override
    public void onClick(View view) {
        // The activity attaches this listener only when the list holds more than two items, so
        // index 1 exists when the listener is created.
        ActivityNavigator.startDetailActivity(activity,
                ((MobileGoodsGetSalesGoodsList2Bean)salesGoodsBeanList.get(1)).getItemId(),
                ((MobileGoodsGetSalesGoodsList2Bean)salesGoodsBeanList.get(1)).getPlatformId(),
                "",
                ((MobileGoodsGetSalesGoodsList2Bean) salesGoodsBeanList.get(1)).getTkMoney(),
                ((MobileGoodsGetSalesGoodsList2Bean) salesGoodsBeanList.get(1)).getItemEndPrice()
        );
    }
}
