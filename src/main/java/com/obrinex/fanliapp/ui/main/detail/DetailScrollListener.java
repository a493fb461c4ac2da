/*
 * Ties the detail screen's header to the scroll offset: the action bar fades in over the first
 * 60dp, the back-to-top button shows past that, and one of three tab indicators marks which
 * section has been reached.
 */
package com.obrinex.fanliapp.ui.main.detail;

import android.support.v4.widget.NestedScrollView;
import android.view.View;

class DetailScrollListener implements NestedScrollView.OnScrollChangeListener {

    final DetailActivity activity;

    DetailScrollListener(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Example: if 60dp is 180px, scrollY 90 gives alpha 0.5 with the button hidden; above 180
        // the bar is opaque and the button shows.
        if (scrollY > activity.dp2px(activity, 60f)) {
            activity.linearActionbar.setAlpha(1);
            activity.detailReturnTop.setVisibility(View.VISIBLE);
        } else if (scrollY <= 0) {
            // At or above the top the bar is fully transparent.
            activity.linearActionbar.setAlpha(0);
            activity.detailReturnTop.setVisibility(View.GONE);
        } else {
            activity.linearActionbar.setAlpha((float) scrollY / activity.dp2px(activity, 60f));
            activity.detailReturnTop.setVisibility(View.GONE);
        }

        //判断 详情,推荐,评价 选项卡是否显示
        if (scrollY >= activity.detailJumpToRecommend.getHeight() - activity.linearActionbar.getHeight() && scrollY < activity.detailJumpForDetails.getHeight() + activity.detailJumpToRecommend.getHeight() - activity.linearActionbar.getHeight()) {
            // Band two runs from the recommend block's height minus the action bar's height up to
            // that plus the details block's height; heights are read on every event, so layout
            // changes are followed.
            activity.detailView1.setVisibility(View.INVISIBLE);
            activity.detailView2.setVisibility(View.VISIBLE);
            activity.detailView3.setVisibility(View.INVISIBLE);
        } else if (scrollY >= activity.detailJumpForDetails.getHeight() + activity.detailJumpToRecommend.getHeight() - activity.linearActionbar.getHeight()) {
            activity.detailView1.setVisibility(View.INVISIBLE);
            activity.detailView2.setVisibility(View.INVISIBLE);
            activity.detailView3.setVisibility(View.VISIBLE);
        } else {
            // Before the first boundary, including scrollY 0, the first indicator shows.
            activity.detailView1.setVisibility(View.VISIBLE);
            activity.detailView2.setVisibility(View.INVISIBLE);
            activity.detailView3.setVisibility(View.INVISIBLE);
        }
    }
}
