/*
 * Opens the detail screen for the second header product of a goods tab. It keeps the whole
 * first-page list and reads element 1 on each click, so the list must hold at least two
 * HomeGoogsBean items. OutRushedFragment attaches it only when the page has more than three.
 */
package com.obrinex.fanliapp.ui.main.mall.outRushed.outRushedFragment;

import android.view.View;

import com.obrinex.fanliapp.bean.HomeGoogsBean;
import com.obrinex.fanliapp.ui.ActivityNavigator;

import java.util.List;

class SecondItemClickListener implements View.OnClickListener {
    final OutRushedFragment fragment;
    final List items;

    SecondItemClickListener(OutRushedFragment fragment, List items) {
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public void onClick(View view) {
        ActivityNavigator.startDetailActivity(fragment.getActivity(),((HomeGoogsBean)items.get(1)).getItemId(), ((HomeGoogsBean)items.get(1)).getPlatformId(), "",
                ((HomeGoogsBean)items.get(1)).getTkMoney(), ((HomeGoogsBean)items.get(1)).getItemEndPrice());

    }
}
