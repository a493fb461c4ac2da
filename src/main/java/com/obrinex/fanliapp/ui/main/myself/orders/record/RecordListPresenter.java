/*
 * Presenter contract for one order tab; it adds nothing to MvpPresenter.
 */
package com.obrinex.fanliapp.ui.main.myself.orders.record;

import com.obrinex.fanliapp.base.MvpPresenter;

interface RecordListPresenter extends MvpPresenter<RecordListView> {
}
