/*
 * Presenter contract for the merge screen, typed to AccountMergeView and adding no methods.
 */
package com.obrinex.fanliapp.ui.main.myself.accountMerge;

import com.obrinex.fanliapp.base.MvpPresenter;

interface AccountMergePresenter extends MvpPresenter<AccountMergeView>{
}
