/*
 * Click handler that acts on the first ConfigBean of a list. Its home type chooses which
 * ThirdPartyJumpUtil method opens the goto URL, following the same rules ActivityItemClickListener
 * applies to a single bean.
 */
package com.obrinex.fanliapp.ui.main.mall;

import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.obrinex.fanliapp.bean.ConfigBean;
import com.obrinex.fanliapp.bean.UserData;
import com.obrinex.fanliapp.helper.TextUtil;
import com.obrinex.fanliapp.helper.ThirdPartyJumpUtil;
import com.obrinex.fanliapp.helper.UserPrefs;

import java.util.List;

class HomeTypeClickListener implements View.OnClickListener {
  final MallFragment fragment;

  final List items;

  HomeTypeClickListener(MallFragment fragment, List items) {
    this.fragment = fragment;
    this.items = items;
  }

  @Override
  public void onClick(View v) {
    // The list is read at click time and must be non-empty with a ConfigBean at index 0. Otherwise
    // the tap throws IndexOutOfBoundsException or ClassCastException.
    if (((ConfigBean)items.get(0)).getHomeType() == 1) {
      UserData userData = JSON.parseObject(UserPrefs.getUserData(fragment.getContext()), UserData.class);
      // Only an authorization value of "2" allows opening. Missing user data or any other value
      // shows a toast instead.
      if (userData != null && "2".equals(userData.getUserTaobaoAuthorization())) {
        // With an empty URL an authorized tap does nothing, while types 2 and 3 forward the URL
        // unchecked.
        if (!TextUtil.isEmpty(((ConfigBean)items.get(0)).getGotoUrl())) {
          ThirdPartyJumpUtil.openAlibcPage(fragment.getContext(), ((ConfigBean)items.get(0)).getGotoUrl());
        }
      } else {
        Toast.makeText(fragment.getContext(), "请先淘宝授权", Toast.LENGTH_SHORT).show();
      }
    } else if (((ConfigBean)items.get(0)).getHomeType() == 2){
      ThirdPartyJumpUtil.openJd(fragment.getActivity(), ((ConfigBean)items.get(0)).getGotoUrl());
    } else if (((ConfigBean)items.get(0)).getHomeType() == 3){
      ThirdPartyJumpUtil.openPinduoduo(((ConfigBean)items.get(0)).getGotoUrl(), fragment.getActivity());
    }

  }
}
