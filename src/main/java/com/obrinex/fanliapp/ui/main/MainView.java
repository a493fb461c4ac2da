/*
 * View contract for the main screen, declaring nothing beyond MvpView.
 */
package com.obrinex.fanliapp.ui.main;

import com.obrinex.fanliapp.base.MvpView;

interface MainView extends MvpView {
}
