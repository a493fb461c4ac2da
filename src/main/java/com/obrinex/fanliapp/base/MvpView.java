package com.obrinex.fanliapp.base;

/**
 * the base view for all view classes
 */

public interface MvpView {

    /**
     * Every view must accept errors passed through this method.
     */
    void showError(Throwable e);

}
