/*
 * View contract for the about screen; it adds nothing to MvpView.
 */
package com.obrinex.fanliapp.ui.main.setting.about;

import com.obrinex.fanliapp.base.MvpView;

interface AboutView extends MvpView {
}
