/*
 * View contract for the orders screen; it adds nothing to MvpView.
 */
package com.obrinex.fanliapp.ui.main.myself.orders;

import com.obrinex.fanliapp.base.MvpView;

interface OrdersListView extends MvpView {
}
