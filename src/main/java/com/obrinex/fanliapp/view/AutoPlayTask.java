/*
 * Steps a banner's pager forward each run and reposts itself on the banner's handler while the
 * banner has more than one item and auto-play is on.
 */
package com.obrinex.fanliapp.view;

class AutoPlayTask implements Runnable {

    final MyBanner banner;

    AutoPlayTask(MyBanner banner) {
        this.banner = banner;
    }

    @Override
    public void run() {
        if (banner.bannerCount > 1) {
            if (banner.isAutoPlay) {
                banner.currentItem = (banner.currentItem % (banner.bannerCount + 1)) + 1;//由于循环播放，来回切换banner
                // With bannerCount 3, item 4 wraps to 1, which is set without animation and run
                // again at once.
                if (banner.currentItem == 1) {
                    banner.viewPager.setCurrentItem(banner.currentItem, false);
                    banner.autoPlayHandler.post(banner.autoPlayTask);
                } else {
                    banner.viewPager.setCurrentItem(banner.currentItem);
                    banner.autoPlayHandler.postDelayed(banner.autoPlayTask, banner.autoPlayDelay);
                }
            }
        }
    }
}
