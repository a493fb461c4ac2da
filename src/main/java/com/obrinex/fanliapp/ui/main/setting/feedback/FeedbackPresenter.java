/*
 * Presenter contract for the feedback screen, adding nothing to MvpPresenter for FeedbackView.
 */
package com.obrinex.fanliapp.ui.main.setting.feedback;

import com.obrinex.fanliapp.base.MvpPresenter;

interface FeedbackPresenter extends MvpPresenter<FeedbackView> {
}
