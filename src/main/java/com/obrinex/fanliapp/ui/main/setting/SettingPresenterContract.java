/*
 * Presenter contract for the settings screen, declaring nothing beyond MvpPresenter.
 */
package com.obrinex.fanliapp.ui.main.setting;

import com.obrinex.fanliapp.base.MvpPresenter;

interface SettingPresenterContract extends MvpPresenter<SettingView> {

}
