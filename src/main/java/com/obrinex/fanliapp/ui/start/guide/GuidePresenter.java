/*
 * Empty presenter contract that ties the guide screen to its view type.
 */
package com.obrinex.fanliapp.ui.start.guide;

import com.obrinex.fanliapp.base.MvpPresenter;

interface GuidePresenter extends MvpPresenter<GuideView> {}
