/*
 * Ties this presenter type to its view without adding any methods.
 */
package com.obrinex.fanliapp.ui.main.mall.nineNinePackageMail.nineNinePackageFragment;

import com.obrinex.fanliapp.base.MvpPresenter;

interface NineNinePackagePresenterContract extends MvpPresenter<NineNinePackageView> {
}
