/*
 * Contract tying the mall presenter to MallView; it adds no methods.
 */
package com.obrinex.fanliapp.ui.main.mall;

import com.obrinex.fanliapp.base.MvpPresenter;

interface MallPresenterContract extends MvpPresenter<MallView> {


}
