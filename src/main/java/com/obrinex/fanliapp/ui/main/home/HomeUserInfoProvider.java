/*
 * Gives the IM kit a name and portrait for each chat user id. It reads the fragment's userData and
 * companyInfo, which initChat sets before it registers this provider.
 */
package com.obrinex.fanliapp.ui.main.home;

import android.net.Uri;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

class HomeUserInfoProvider implements RongIM.UserInfoProvider {
  final HomeFragment fragment;

  HomeUserInfoProvider(HomeFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Every answer is first pushed into the user info cache and then returned.
   */
  @Override public UserInfo getUserInfo(String s) {
    // The current user's id gets the user's own name and avatar.
    if (fragment.userData.getUserId().equals(s)) {
      RongIM.getInstance()
          .refreshUserInfoCache(new UserInfo(fragment.userData.getUserId(), fragment.userData.getUserName(), Uri.parse(fragment.userData.getUserImgUrl())));
      return new UserInfo(fragment.userData.getUserId(), fragment.userData.getUserName(), Uri.parse(fragment.userData.getUserImgUrl()));
    } else if (fragment.companyInfo.getKfRyId().equals(s)) {
      // The service account's id gets its nickname and portrait.
      RongIM.getInstance().refreshUserInfoCache(
          new UserInfo(s, fragment.companyInfo.getKfNickName(), Uri.parse(fragment.companyInfo.getKfPortrait())));
      return new UserInfo(s, fragment.companyInfo.getKfNickName(), Uri.parse(fragment.companyInfo.getKfPortrait()));
    } else {
      // Any other id also gets the service account's nickname and portrait, with the id kept as it
      // was given.
      RongIM.getInstance().refreshUserInfoCache(
          new UserInfo(s, fragment.companyInfo.getKfNickName(), Uri.parse(fragment.companyInfo.getKfPortrait())));
      return new UserInfo(s, fragment.companyInfo.getKfNickName(), Uri.parse(fragment.companyInfo.getKfPortrait()));
    }
  }
}
