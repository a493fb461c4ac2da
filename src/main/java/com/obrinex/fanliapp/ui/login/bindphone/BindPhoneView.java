/*
 * Holds the screen callbacks that the presenter's reply handlers call, one for each outcome: the
 * code request, the verification and the registration.
 */
package com.obrinex.fanliapp.ui.login.bindphone;

import com.obrinex.fanliapp.bean.UserData;
import com.obrinex.fanliapp.base.MvpView;

interface BindPhoneView extends MvpView {
  /**
   * 获取验证码的结果
   */
  void showCodeResult(Object data, String msg);

  /**
   * 验证结果
   *
   * @param obj 1：进入下一步，2：提示消息，3：调用注册接口
   */
  void showBindResult(String msg, Object obj);

  /**
   * 注册成功
   */
  void onBindSuccess(UserData data);
}
