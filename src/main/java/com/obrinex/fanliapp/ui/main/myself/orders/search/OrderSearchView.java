/*
 * Adds showResults to MvpView so the search callback can hand parsed orders to the activity.
 */
package com.obrinex.fanliapp.ui.main.myself.orders.search;

import com.obrinex.fanliapp.base.MvpView;
import com.obrinex.fanliapp.result.OrderResult;

import java.util.List;

interface OrderSearchView extends MvpView {
    void showResults(List<OrderResult> resultList);
}
