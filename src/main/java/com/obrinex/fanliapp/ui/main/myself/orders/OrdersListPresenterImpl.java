/*
 * Presenter for the orders screen that only passes the lifecycle provider to BasePresenter and
 * adds no requests of its own.
 */
package com.obrinex.fanliapp.ui.main.myself.orders;

import com.obrinex.fanliapp.base.BasePresenter;
import com.trello.rxlifecycle.LifecycleProvider;

public class OrdersListPresenterImpl extends BasePresenter<OrdersListView> implements OrdersListPresenter {


    public OrdersListPresenterImpl(LifecycleProvider provider) {
        super(provider);
    }
 }
