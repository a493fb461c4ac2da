package com.obrinex.fanliapp.ui.main.mall.homeSearch;

import com.obrinex.fanliapp.api.Api;
import com.obrinex.fanliapp.base.BasePresenter;
import com.trello.rxlifecycle.LifecycleProvider;

public class HomeSearchPresenterImpl extends BasePresenter<HomeSearchView> implements HomeSearchPresenter {

    public HomeSearchPresenterImpl(LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
    }


    /**
     * Fetches hot keywords with default request params. HotKeywordsSubscriber, tied to
     * getLifecycleProvider()'s provider, delivers the result to the view.
     */
    public void loadHotKeywords() {
        Api.serverGet(Api.newRequestParams(), Api.HOT_KEY)
                .execute(new HotKeywordsSubscriber(this, getLifecycleProvider()));
    }
}
