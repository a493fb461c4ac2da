package com.obrinex.fanliapp.ui.login.phone;

import com.obrinex.fanliapp.base.MvpPresenter;

/**
 * 手机验证码登录
 */

interface LoginPhoneContract extends MvpPresenter<LoginPhoneView> {

}
