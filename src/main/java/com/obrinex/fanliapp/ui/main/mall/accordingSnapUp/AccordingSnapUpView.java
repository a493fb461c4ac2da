/*
 * Callback that receives the server's code, message and parsed time slots once loading finishes.
 */
package com.obrinex.fanliapp.ui.main.mall.accordingSnapUp;

import com.obrinex.fanliapp.bean.MobileGoodsGetFastBuyTimeBean;
import com.obrinex.fanliapp.base.MvpView;

import java.util.List;

interface AccordingSnapUpView extends MvpView {
  void onFastBuyTimesLoaded(int code, String msg, List<MobileGoodsGetFastBuyTimeBean> timeBeans);
}
