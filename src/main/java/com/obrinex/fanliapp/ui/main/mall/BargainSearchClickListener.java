/*
 * Click handler that opens the goods search screen from the fragment's activity with a fixed
 * keyword and the search type "bargaind_search".
 */
package com.obrinex.fanliapp.ui.main.mall;

import android.view.View;

import com.obrinex.fanliapp.ui.ActivityNavigator;

class BargainSearchClickListener implements View.OnClickListener {

    final MallFragment fragment;

    BargainSearchClickListener(MallFragment target) {

        this.fragment = target;
    }

    @Override
    public void onClick(View v) {

        ActivityNavigator.startGoodsSearchByKeywordAndType(fragment.getActivity(), "聚划算", "bargaind_search");
    }
}
