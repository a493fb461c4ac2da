/*
 * Empty view contract; the guide screen uses only the base MvpView methods.
 */
package com.obrinex.fanliapp.ui.start.guide;

import com.obrinex.fanliapp.base.MvpView;

interface GuideView extends MvpView {}
