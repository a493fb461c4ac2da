/*
 * Marker interface with no methods, implemented by BasePresenter for one view type.
 */
package com.obrinex.fanliapp.base;

public interface MvpPresenter<V extends MvpView> {
}
