/*
 * Callback the billing presenter uses to deliver one page of parsed withdrawal entries and the
 * request id.
 */
package com.obrinex.fanliapp.ui.main.myself.overview.billing;

import com.obrinex.fanliapp.base.MvpView;
import com.obrinex.fanliapp.result.WithdrawalListResult;

import java.util.List;

interface BillingView extends MvpView {

    void showWithdrawals(List<WithdrawalListResult> data, int pageNum);
}
