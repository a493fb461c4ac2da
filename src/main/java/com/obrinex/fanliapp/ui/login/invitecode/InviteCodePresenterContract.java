/*
 * Presenter type bound to InviteCodeView; adds nothing to MvpPresenter.
 */
package com.obrinex.fanliapp.ui.login.invitecode;

import com.obrinex.fanliapp.base.MvpPresenter;

interface InviteCodePresenterContract extends MvpPresenter<InviteCodeView> {

}
