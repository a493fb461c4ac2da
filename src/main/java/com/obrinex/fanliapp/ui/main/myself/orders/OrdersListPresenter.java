/*
 * Presenter contract for the orders screen; it adds nothing to MvpPresenter.
 */
package com.obrinex.fanliapp.ui.main.myself.orders;

import com.obrinex.fanliapp.base.MvpPresenter;

interface OrdersListPresenter extends MvpPresenter<OrdersListView> {
}
