/*
 * Delivers the goods response for TodayPresenter to its view. Both callbacks return early when the
 * presenter has no view reference or the referenced view is gone. A result whose string form is
 * bracketed is re-serialized to JSON and parsed into goods. Anything else, including null, reaches
 * the view as an empty list.
 */
package com.obrinex.fanliapp.ui.main.mall.todayNewUp.todayFragment;

import com.alibaba.fastjson.JSON;
import com.obrinex.fanliapp.api.ApiCallback;
import com.obrinex.fanliapp.bean.HomeGoogsBean;
import com.trello.rxlifecycle.LifecycleProvider;

import java.util.ArrayList;
import java.util.List;

class TodayObserver extends ApiCallback<Object> {
    final TodayPresenter presenter;

    TodayObserver(TodayPresenter presenter, LifecycleProvider provider) {
        super(provider);
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.getViewRef() == null) {
            return;
        }
        if (presenter.getViewRef().get() == null) {
            return;
        }
        presenter.getView().showError(e);
    }

    @Override
    public void onResult(int pageNum, String categoryId, Object result) {
        if (presenter.getViewRef() == null) {
            return;
        }
        if (presenter.getViewRef().get() == null) {
            return;
        }
        if (result != null) {
            // The test looks at the text of toString, not the type. For example, "[...]" is
            // parsed, while "{}" becomes an empty list, which the fragment treats as the end of
            // the data.
            if (result.toString().startsWith("[") && result.toString().endsWith("]")) {
                List<HomeGoogsBean> homeGoogsBeanList = JSON.parseArray(JSON.toJSONString(result), HomeGoogsBean.class);
                presenter.getView().showGoods(pageNum, categoryId, homeGoogsBeanList);
            } else {
                presenter.getView().showGoods(pageNum, categoryId, new ArrayList<HomeGoogsBean>());
            }
        } else {
            presenter.getView().showGoods(pageNum, categoryId, new ArrayList<HomeGoogsBean>());
        }
    }
}
