/*
 * Presenter contract for the record list that adds nothing beyond MvpPresenter typed to
 * RecordListView.
 */
package com.obrinex.fanliapp.ui.main.home.withdrawalrecord.record;

import com.obrinex.fanliapp.base.MvpPresenter;

interface RecordListPresenterContract extends MvpPresenter<RecordListView> {

}
