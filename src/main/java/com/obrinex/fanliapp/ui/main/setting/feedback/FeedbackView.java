/*
 * View contract for the feedback screen; it adds nothing to MvpView.
 */
package com.obrinex.fanliapp.ui.main.setting.feedback;

import com.obrinex.fanliapp.base.MvpView;

interface FeedbackView extends MvpView {
}
