/*
 * Empty presenter contract that ties the Taobao proxy screen to its view.
 */
package com.obrinex.fanliapp.ui.taobao;

import com.obrinex.fanliapp.base.MvpPresenter;

interface AliSdkPresenter extends MvpPresenter<AliSdkView> {}
