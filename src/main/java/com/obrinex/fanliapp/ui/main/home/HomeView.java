package com.obrinex.fanliapp.ui.main.home;

import com.obrinex.fanliapp.base.MvpView;
import com.obrinex.fanliapp.bean.InvitationBean;
import com.obrinex.fanliapp.result.CommpanyAllResult;
import com.obrinex.fanliapp.result.GoodsPopupResult;

/**
 * Implemented by HomeFragment. The presenter callbacks call these methods only while the view
 * reference is still alive.
 */
interface HomeView extends MvpView {
  /**
   * Jump service site.
   */
  void openServiceSite();

  /**
   * Show invitation info.
   * @param response InvitationBean.
   */
  void showInvitation(InvitationBean response);

  /**
   * Call it after load company info.
   * @param result                 Company info.
   */
  void onCompanyLoaded(CommpanyAllResult result);

  /**
   * Show goods info of popup.
   *
   * @param result                 Goods popup.
   */
  void showGoodsPopup(GoodsPopupResult result);

  /**
   * Save IM token.
   * @param token                  Token.
   */
  void saveToken(String token);
}
