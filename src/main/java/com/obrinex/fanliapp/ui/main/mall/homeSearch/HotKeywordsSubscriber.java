/*
 * Receives the hot keyword response for HomeSearchPresenterImpl and passes it, or an error, to the
 * presenter's view, doing nothing when no view is attached.
 */
package com.obrinex.fanliapp.ui.main.mall.homeSearch;

import com.alibaba.fastjson.JSON;
import com.obrinex.fanliapp.api.ApiCallback;
import com.obrinex.fanliapp.bean.GoodsHotKeyBean;
import com.trello.rxlifecycle.LifecycleProvider;

import java.util.ArrayList;
import java.util.List;

class HotKeywordsSubscriber extends ApiCallback<Object> {
    final HomeSearchPresenterImpl presenter;

    HotKeywordsSubscriber(HomeSearchPresenterImpl presenter, LifecycleProvider provider) {
        super(provider);
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable error) {
        // Both the reference and its referent are checked, so a detached or released view is
        // skipped without an exception.
        if (presenter.getViewRef() != null) {
            if (presenter.getViewRef().get() != null) {
                presenter.getView().showError(error);
            }
        }
    }

    @Override
    public void onResult(int result, String msg, Object data) {
        if (presenter.getViewRef() != null) {
            if (presenter.getViewRef().get() != null) {
                // 仅当返回数据为 JSON 数组时解析，否则回传空列表
                if (data != null && data.toString().startsWith("[") && data.toString().endsWith("]")) {
                    // data arrives untyped, so it is serialized back to JSON text and parsed again
                    // as a GoodsHotKeyBean list.
                    String json = JSON.toJSONString(data);
                    List<GoodsHotKeyBean> hotKeys = JSON.parseArray(json, GoodsHotKeyBean.class);
                    ((HomeSearchView) presenter.getView()).showHotKeywords(result, msg, hotKeys);
                } else {
                    ((HomeSearchView) presenter.getView()).showHotKeywords(result, msg, new ArrayList<>());
                }
            }
        }
    }
}
