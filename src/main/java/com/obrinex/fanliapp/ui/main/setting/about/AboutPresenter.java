/*
 * Presenter contract for the about screen, adding nothing to MvpPresenter for AboutView.
 */
package com.obrinex.fanliapp.ui.main.setting.about;

import com.obrinex.fanliapp.base.MvpPresenter;

interface AboutPresenter extends MvpPresenter<AboutView> {
}
