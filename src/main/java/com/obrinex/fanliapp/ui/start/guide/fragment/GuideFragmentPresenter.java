/*
 * Empty presenter contract that ties a guide page to its view type.
 */
package com.obrinex.fanliapp.ui.start.guide.fragment;

import com.obrinex.fanliapp.base.MvpPresenter;

interface GuideFragmentPresenter extends MvpPresenter<GuideFragmentView> {}
