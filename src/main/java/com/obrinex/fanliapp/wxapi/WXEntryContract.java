/*
 * Presenter contract for the WeChat entry screen, adding nothing to MvpPresenter.
 */
package com.obrinex.fanliapp.wxapi;

import com.obrinex.fanliapp.base.MvpPresenter;

interface WXEntryContract extends MvpPresenter<WXEntryView> {

}
