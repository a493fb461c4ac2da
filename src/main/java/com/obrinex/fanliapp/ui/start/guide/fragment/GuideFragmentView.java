/*
 * Empty view contract; a guide page uses only the base MvpView methods.
 */
package com.obrinex.fanliapp.ui.start.guide.fragment;

import com.obrinex.fanliapp.base.MvpView;

interface GuideFragmentView extends MvpView  {}
