/*
 * View contract for the collect screen, with nothing beyond MvpView.
 */
package com.obrinex.fanliapp.ui.main.myself.collect;

import com.obrinex.fanliapp.base.MvpView;

interface CollectView extends MvpView {
}
