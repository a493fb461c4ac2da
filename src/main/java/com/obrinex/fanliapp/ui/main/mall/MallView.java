/*
 * Callbacks the mall response handlers invoke: one for the parsed home config with its code and
 * message, one for banner pictures.
 */
package com.obrinex.fanliapp.ui.main.mall;

import com.obrinex.fanliapp.base.MvpView;
import com.obrinex.fanliapp.bean.ConfigBannerPicBean;
import com.obrinex.fanliapp.result.MobileConfigHomeResult;

import java.util.List;

interface MallView extends MvpView {


    void showMobileConfig(int ec, String em, MobileConfigHomeResult bean);

    void showBannerPics(List<ConfigBannerPicBean> beans);

}
