/*
 * Empty presenter contract that ties the start screen to its view type.
 */
package com.obrinex.fanliapp.ui.start;

import com.obrinex.fanliapp.base.MvpPresenter;

interface StartPresenter extends MvpPresenter<StartView> {}
