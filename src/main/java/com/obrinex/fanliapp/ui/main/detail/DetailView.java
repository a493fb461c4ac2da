/*
 * Contract through which the detail screen receives loaded data and error text; DetailSubscriber
 * calls showDetail once a parsed result arrives.
 */
package com.obrinex.fanliapp.ui.main.detail;

import com.obrinex.fanliapp.base.MvpView;
import com.obrinex.fanliapp.bean.detail.DetailBean;
import com.obrinex.fanliapp.bean.detail.DetailLikeBean;
import com.obrinex.fanliapp.result.DetailStoreResult;

import java.util.List;

interface DetailView extends MvpView {

    void showDetail(int respCode, String respMsg, DetailBean detailBean);

    void showErrorMessage(String error);

    void showShare(String shareUrl);

    /**
     * The discount arrives as its own float alongside the store result.
     */
    void showStoreResult(float discount, DetailStoreResult storeResult);

    void showLikeList(int respCode, String respMsg, List<DetailLikeBean> likeBeans);
}
