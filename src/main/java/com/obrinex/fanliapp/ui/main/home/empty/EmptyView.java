/*
 * View contract for the empty page, adding nothing to MvpView.
 */
package com.obrinex.fanliapp.ui.main.home.empty;

import com.obrinex.fanliapp.base.MvpView;

interface EmptyView extends MvpView {

}
