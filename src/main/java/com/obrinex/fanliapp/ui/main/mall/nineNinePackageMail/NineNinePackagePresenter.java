/*
 * Presenter contract for the classification screen, typed to NineNinePackageView, with no added
 * methods.
 */
package com.obrinex.fanliapp.ui.main.mall.nineNinePackageMail;

import com.obrinex.fanliapp.base.MvpPresenter;

interface NineNinePackagePresenter extends MvpPresenter<NineNinePackageView> {

}
