/*
 * Opens the page for a tapped config entry. The adapter calls onConfigClick with a ConfigBean, and
 * the bean's home type picks which ThirdPartyJumpUtil method receives its goto URL, using the
 * fragment's context or activity.
 */
package com.obrinex.fanliapp.ui.main.mall;

import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.obrinex.fanliapp.adapter.ConfigActivitiesRecyclerAdapter;
import com.obrinex.fanliapp.bean.ConfigBean;
import com.obrinex.fanliapp.bean.UserData;
import com.obrinex.fanliapp.helper.TextUtil;
import com.obrinex.fanliapp.helper.ThirdPartyJumpUtil;
import com.obrinex.fanliapp.helper.UserPrefs;

class ActivityItemClickListener implements ConfigActivitiesRecyclerAdapter.OnConfigClickListener {
  final MallFragment fragment;

  ActivityItemClickListener(MallFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onConfigClick(ConfigBean bean) {
    // Type 1 opens only when the stored user data parses to a non-null object whose authorization
    // field equals "2". A null parse result counts as not authorized and only shows a toast.
    if (bean.getHomeType() == 1) {
      UserData userData = JSON.parseObject(UserPrefs.getUserData(fragment.getContext()), UserData.class);
      if (userData != null && "2".equals(userData.getUserTaobaoAuthorization())) {
        // An empty goto URL makes an authorized tap do nothing.
        if (!TextUtil.isEmpty(bean.getGotoUrl())) {
          ThirdPartyJumpUtil.openAlibcPage(fragment.getContext(), bean.getGotoUrl());
        }
      } else {
        Toast.makeText(fragment.getContext(), "请先淘宝授权", Toast.LENGTH_SHORT).show();
      }
    } else if (bean.getHomeType() == 2){
      // Types 2 and 3 pass the URL on without an empty check, and any other type is ignored.
      ThirdPartyJumpUtil.openJd(fragment.getActivity(), bean.getGotoUrl());
    } else if (bean.getHomeType() == 3){
      ThirdPartyJumpUtil.openPinduoduo(bean.getGotoUrl(), fragment.getActivity());
    }
  }
}
