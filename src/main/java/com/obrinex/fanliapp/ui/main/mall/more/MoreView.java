/*
 * View contract the category callback reports to; the callback passes the response message as
 * result, alongside the parsed categories.
 */
package com.obrinex.fanliapp.ui.main.mall.more;

import com.obrinex.fanliapp.base.MvpView;
import com.obrinex.fanliapp.bean.superClassify.SuperClassifyFirstData;

import java.util.List;

interface MoreView extends MvpView {
    void showClassifies(int statusCode, String result, List<SuperClassifyFirstData> classifies);
}
