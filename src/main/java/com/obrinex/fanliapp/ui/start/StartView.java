/*
 * Empty view contract; the start screen needs only the base MvpView methods.
 */
package com.obrinex.fanliapp.ui.start;

import com.obrinex.fanliapp.base.MvpView;

interface StartView extends MvpView {}
