/*
 * View contract for the failure screen; it adds nothing to the base view's calls.
 */
package com.obrinex.fanliapp.ui.main.myself.overview.failure;

import com.obrinex.fanliapp.base.MvpView;

interface FailureView extends MvpView {
}
