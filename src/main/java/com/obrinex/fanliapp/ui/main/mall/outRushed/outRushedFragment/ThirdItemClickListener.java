/*
 * Opens the detail screen for the third header product of a goods tab. It keeps the whole
 * first-page list and reads element 2 on each click, so the list must hold at least three
 * HomeGoogsBean items. OutRushedFragment attaches it only when the page has more than three.
 */
package com.obrinex.fanliapp.ui.main.mall.outRushed.outRushedFragment;

import android.view.View;

import com.obrinex.fanliapp.bean.HomeGoogsBean;
import com.obrinex.fanliapp.ui.ActivityNavigator;

import java.util.List;

class ThirdItemClickListener implements View.OnClickListener {
    final OutRushedFragment fragment;
    final List items;

    ThirdItemClickListener(OutRushedFragment fragment, List items) {
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public void onClick(View view) {
        ActivityNavigator.startDetailActivity(fragment.getActivity(),((HomeGoogsBean)items.get(2)).getItemId(), ((HomeGoogsBean)items.get(2)).getPlatformId(), "",
                ((HomeGoogsBean)items.get(2)).getTkMoney(), ((HomeGoogsBean)items.get(2)).getItemEndPrice());

    }
}
