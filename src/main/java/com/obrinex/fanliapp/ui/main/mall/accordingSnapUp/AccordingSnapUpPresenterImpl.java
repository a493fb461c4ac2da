/*
 * Fetches the flash-sale time slots from the fast-buy-time endpoint with fresh request parameters.
 * The response goes to SnapUpTimeSubscriber, which parses it and calls back into this presenter's
 * view.
 */
package com.obrinex.fanliapp.ui.main.mall.accordingSnapUp;

import com.obrinex.fanliapp.api.Api;
import com.obrinex.fanliapp.base.BasePresenter;
import com.trello.rxlifecycle.LifecycleProvider;

public class AccordingSnapUpPresenterImpl extends BasePresenter<AccordingSnapUpView> implements
    AccordingSnapUpPresenter {

  public AccordingSnapUpPresenterImpl(LifecycleProvider lifecycleProvider) {
    super(lifecycleProvider);
  }

  public void loadFastBuyTimes() {
    // The lifecycle provider is handed to the callback together with the request.
    Api
        .serverGet(Api.newRequestParams(), Api.FAST_BUY_TIME)
        .execute(new SnapUpTimeSubscriber(this, getLifecycleProvider()));
  }
}
