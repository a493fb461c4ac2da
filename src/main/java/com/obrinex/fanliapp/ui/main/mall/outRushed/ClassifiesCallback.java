/*
 * Receives the category list for OutRushedPresenter.loadClassifies and passes it, or a failure, to
 * the presenter's view. Both paths first check that the presenter still holds a view reference
 * with a live target, and drop the result otherwise.
 */
package com.obrinex.fanliapp.ui.main.mall.outRushed;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.obrinex.fanliapp.api.ApiCallback;
import com.obrinex.fanliapp.bean.ConfigGoodsClassifiesBean;
import com.trello.rxlifecycle.LifecycleProvider;

import java.util.List;

class ClassifiesCallback extends ApiCallback<JSONArray> {

    final OutRushedPresenter presenter;
    ClassifiesCallback(OutRushedPresenter presenter, LifecycleProvider lifecycleProvider) {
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
    public void onResult(int page, String next, JSONArray data) {
        // Re-serialising the array and parsing it again yields typed beans; this runs before the
        // view check, so the parse happens even when the result is then dropped.
        List<ConfigGoodsClassifiesBean> model = JSON.parseArray(JSON.toJSONString(data), ConfigGoodsClassifiesBean.class);
        if (presenter.getViewRef() == null||presenter.getViewRef().get() == null) {
            return;
        }
        presenter.getView()
                .showClassifies(page,next,model);
    }
}
