/*
 * Lets the presenter callbacks hand parsed order rows to a tab; the fragment implements both
 * methods the same way.
 */
package com.obrinex.fanliapp.ui.main.myself.orders.record;

import com.obrinex.fanliapp.base.MvpView;
import com.obrinex.fanliapp.result.OrderResult;

import java.util.List;

interface RecordListView extends MvpView {

    void showOrders(List<OrderResult> orderResults);

    void showRefreshedOrders(List<OrderResult> orderResults);
}
