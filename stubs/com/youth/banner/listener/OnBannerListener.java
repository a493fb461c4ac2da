// Replacement of the banner 1.x library's OnBannerListener (com.youth.banner.listener), written from
// the app's calls only: told the real index of a clicked banner page.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
