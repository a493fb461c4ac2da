/*
 * A marker contract that ties MySelfPresenter to MvpPresenter over MySelfView; it adds no methods
 * of its own.
 */
package com.obrinex.fanliapp.ui.main.myself;

import com.obrinex.fanliapp.base.MvpPresenter;

interface MySelfPresenterContract extends MvpPresenter<MySelfView> {
}
