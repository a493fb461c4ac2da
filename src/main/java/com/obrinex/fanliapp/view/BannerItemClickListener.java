/*
 * Sends a click on a banner page to the banner's listener, first converting the stored pager
 * position with getRealPosition.
 */
package com.obrinex.fanliapp.view;

import android.view.View;

class BannerItemClickListener implements View.OnClickListener {
    final int position;
    final MyBanner.BannerPagerAdapter owner;

    BannerItemClickListener(MyBanner.BannerPagerAdapter bannerPagerAdapter, int position) {
        this.owner = bannerPagerAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        owner.banner.bannerListener.OnBannerClick(owner.banner.getRealPosition(position));
    }
}
