/*
 * Handles banner taps on the mall page by reading the homeType of the tapped ConfigBannerPicBean.
 * A type of "1" opens the in-app merchants page with the entry's gotoUrl, and "2" hands gotoUrl to
 * any app that can view it. Every other value shows a server error toast.
 */
package com.obrinex.fanliapp.ui.main.mall;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.obrinex.fanliapp.bean.ConfigBannerPicBean;
import com.obrinex.fanliapp.ui.ActivityNavigator;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

class MallBannerClickListener implements OnBannerListener {

    final MallFragment fragment;

    final List bannerConfigs;

    MallBannerClickListener(MallFragment target, List bannerPics) {

        this.fragment = target;

        this.bannerConfigs = bannerPics;
    }

    @Override
    public void OnBannerClick(int index) {

        // Any exception, such as an index past the list's end, an element of another type or no
        // app able to handle the intent, ends in the same toast instead of a crash.
        try {

            if ("1".equals(((ConfigBannerPicBean) bannerConfigs.get(index)).getHomeType())) {

                ActivityNavigator.startMerchantsInActivity(fragment.getActivity(), "特价活动", ((ConfigBannerPicBean) bannerConfigs.get(index)).getGotoUrl());
            }

            else if ("2".equals(((ConfigBannerPicBean) bannerConfigs.get(index)).getHomeType())) {

                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(((ConfigBannerPicBean) bannerConfigs.get(index)).getGotoUrl()));
                fragment.startActivity(intent);
            }

            else {

                Toast.makeText(fragment.getContext(), "服务器异常", Toast.LENGTH_LONG).show();
            }
        }

        catch (Exception e) {

            Toast.makeText(fragment.getContext(), "服务器异常", Toast.LENGTH_LONG).show();
        }
    }
}
