/*
 * Receives a goods page for OutRushedFragmentPresenter.loadGoods and forwards it, or a failure, to
 * the fragment's showGoods or showError. Each path first checks that the presenter still holds a
 * live view and drops the result otherwise. Unlike ClassifiesCallback, it checks the view before
 * parsing.
 */
package com.obrinex.fanliapp.ui.main.mall.outRushed.outRushedFragment;

import com.alibaba.fastjson.JSON;
import com.obrinex.fanliapp.api.ApiCallback;
import com.obrinex.fanliapp.bean.HomeGoogsBean;
import com.trello.rxlifecycle.LifecycleProvider;

import java.util.ArrayList;
import java.util.List;

class GoodsListCallback extends ApiCallback<Object> {

    final OutRushedFragmentPresenter presenter;
    GoodsListCallback(OutRushedFragmentPresenter presenter, LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.getViewRef() == null||presenter.getViewRef().get() == null) {
            return;
        }
        presenter.getView()
                .showError(e);
    }

    @Override
    public void onResult(int page, String next, Object data) {
        if (presenter.getViewRef() == null||presenter.getViewRef().get() == null) {
            return;
        }

        // The bracket test runs on data.toString(), so any value whose text begins with "[" and
        // ends with "]" is handed to the parser.
        List<HomeGoogsBean> model = null;
        // Only a JSON array is parsed; anything else shows an empty list
        if (data == null || !data.toString()
                .startsWith("[") || !data.toString()
                .endsWith("]")) {
            // An empty list makes OutRushedFragment.showGoods call loadMoreEnd. On the first page
            // it also clears the list.
            presenter.getView()
                    .showGoods(page, next, new ArrayList<>());
            return;
        } else {
            model = JSON.parseArray(JSON.toJSONString(data), HomeGoogsBean.class);
        }
        presenter.getView()
                .showGoods(page, next, model);
    }
}
