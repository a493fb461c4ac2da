/*
 * Callback the account overview presenter uses to show one parsed overview response on screen.
 */
package com.obrinex.fanliapp.ui.main.myself.overview;

import com.obrinex.fanliapp.base.MvpView;
import com.obrinex.fanliapp.result.AccountOverviewResult;

interface OverviewView extends MvpView {

    void showAccountOverview(int requestId, AccountOverviewResult result);
}
