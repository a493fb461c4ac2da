/*
 * View side of the record list: MvpView plus showRecords, which receives the server's total
 * together with the parsed result.
 */
package com.obrinex.fanliapp.ui.main.home.withdrawalrecord.record;

import com.obrinex.fanliapp.base.MvpView;
import com.obrinex.fanliapp.result.CumulativeWithdrawalResult;

interface RecordListView extends MvpView {

    void showRecords(int total, CumulativeWithdrawalResult cumulativeWithdrawalResult);
}
