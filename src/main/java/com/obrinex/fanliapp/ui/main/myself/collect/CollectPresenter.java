/*
 * Presenter contract for the collect screen; it adds nothing to MvpPresenter.
 */
package com.obrinex.fanliapp.ui.main.myself.collect;

import com.obrinex.fanliapp.base.MvpPresenter;

interface CollectPresenter extends MvpPresenter<CollectView> {
}
