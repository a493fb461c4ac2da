/*
 * View contract for the similar-items screen, which receives each response's page number, message
 * and items.
 */
package com.obrinex.fanliapp.ui.similar;

import com.obrinex.fanliapp.base.MvpView;
import com.obrinex.fanliapp.bean.detail.DetailLikeBean;

import java.util.List;

interface SimilarView extends MvpView {

    void showItems(int page, String message, List<DetailLikeBean> result);
}
