/*
 * Presenter contract for the similar-items screen, adding nothing to MvpPresenter.
 */
package com.obrinex.fanliapp.ui.similar;

import com.obrinex.fanliapp.base.MvpPresenter;

interface SimilarPresenter extends MvpPresenter<SimilarView> {
}
