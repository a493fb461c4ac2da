/*
 * View contract for the settings screen, adding no methods to MvpView.
 */
package com.obrinex.fanliapp.ui.main.setting;

import com.obrinex.fanliapp.base.MvpView;

interface SettingView extends MvpView {

}
