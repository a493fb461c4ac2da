/*
 * Presenter contract for the group screen; it declares nothing beyond MvpPresenter.
 */
package com.obrinex.fanliapp.ui.main.myself.group;

import com.obrinex.fanliapp.base.MvpPresenter;

interface GroupPresenter extends MvpPresenter<GroupView> {

}
