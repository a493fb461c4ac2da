/*
 * Click handler that opens the goods search screen from the fragment's activity with a fixed
 * keyword and the search type "caps_search".
 */
package com.obrinex.fanliapp.ui.main.mall;

import android.view.View;

import com.obrinex.fanliapp.ui.ActivityNavigator;

class CapsSearchClickListener implements View.OnClickListener {

    final MallFragment fragment;

    CapsSearchClickListener(MallFragment target) {

        this.fragment = target;
    }

    @Override
    public void onClick(View v) {

        ActivityNavigator.startGoodsSearchByKeywordAndType(fragment.getActivity(), "30元封顶", "caps_search");
    }
}
