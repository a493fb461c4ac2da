/*
 * Click handler that opens the goods search screen from the fragment's activity with a fixed
 * keyword and the search type "brand_search".
 */
package com.obrinex.fanliapp.ui.main.mall;

import android.view.View;

import com.obrinex.fanliapp.ui.ActivityNavigator;

class BrandListClickListener implements View.OnClickListener {

    final MallFragment fragment;

    BrandListClickListener(MallFragment target) {

        this.fragment = target;
    }

    @Override
    public void onClick(View v) {

        ActivityNavigator.startGoodsSearchByKeywordAndType(fragment.getActivity(), "品牌单", "brand_search");
    }
}
