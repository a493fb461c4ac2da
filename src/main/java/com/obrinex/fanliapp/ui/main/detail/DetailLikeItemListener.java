/*
 * Opens another detail screen for an entry tapped in the like list, built from that entry's item
 * id, platform id, getTkMoney and getItemEndPrice values.
 */
package com.obrinex.fanliapp.ui.main.detail;

import com.obrinex.fanliapp.adapter.DetailLikeRecyclerAdapter;
import com.obrinex.fanliapp.bean.detail.DetailLikeBean;
import com.obrinex.fanliapp.ui.ActivityNavigator;

class DetailLikeItemListener implements DetailLikeRecyclerAdapter.OnDetailLikeClickListener {

    final DetailActivity activity;

    DetailLikeItemListener(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDetailLikeClick(DetailLikeBean likeBean) {
        // An empty string fills the slot between the platform id and the money value.
        ActivityNavigator.startDetailActivity(activity, likeBean.getItemId(), likeBean.getPlatformId(), "", likeBean.getTkMoney(), likeBean.getItemEndPrice());
    }
}
