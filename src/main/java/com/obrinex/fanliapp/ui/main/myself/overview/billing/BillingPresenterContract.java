/*
 * Presenter type for the billing list screen, bound to BillingView.
 */
package com.obrinex.fanliapp.ui.main.myself.overview.billing;

import com.obrinex.fanliapp.base.MvpPresenter;

interface BillingPresenterContract extends MvpPresenter<BillingView> {
}
