/*
 * Names the order search presenter contract over OrderSearchView; adds no methods.
 */
package com.obrinex.fanliapp.ui.main.myself.orders.search;

import com.obrinex.fanliapp.base.MvpPresenter;

interface OrderSearchPresenter extends MvpPresenter<OrderSearchView> {
}
