/*
 * Shows a paged vertical list of goods for the category id in the fragment arguments. initData
 * wires the adapter and listeners, then requests page 1. Replies come back through showGoodsList,
 * which replaces or appends rows and stores the reply code in pageNum for the load-more listener's
 * next request.
 */
package com.obrinex.fanliapp.ui.main.mall.goods;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.obrinex.fanliapp.R;
import com.obrinex.fanliapp.adapter.HomeGoodsAdapter;
import com.obrinex.fanliapp.base.BaseFragment;
import com.obrinex.fanliapp.bean.HomeGoogsBean;
import com.obrinex.fanliapp.helper.UserPrefs;

import java.util.Collection;
import java.util.List;

public class GoodsFragment extends BaseFragment<GoodsView, GoodsPresenter> implements GoodsView {

    @BindView(R.id.goods_fragment)
    RecyclerView goodsFragment;

    private HomeGoodsAdapter adapter;
    /**
     * Next page to request. initData sets it back to 1, and each reply replaces it with its code.
     */
    int pageNum = 1;

    /**
     * Returns the layout resource.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recycler;
    }

    @Override
    protected void initData() {
        // Bundle.getInt returns 0 when "cid" is absent.
        int index = getArguments().getInt("cid");
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        goodsFragment.setLayoutManager(layoutManager);
        adapter = new HomeGoodsAdapter(getActivity());
        adapter.setOnLoadMoreListener(new GoodsLoadMoreListener(this, index), goodsFragment);
        adapter.setListener(new GoodsItemClickListener(this));
        goodsFragment.setAdapter(adapter);
        pageNum = 1;
        // The stored token is passed as it is, whether or not it is empty.
        getPresenter().requestGoodsList(pageNum,index,UserPrefs.getAuthorization(getContext()));
    }

    @Override
    protected GoodsPresenter createPresenter() {
        return new GoodsPresenter(this);
    }

    @Override
    public void showGoodsList(int code, String message, List<HomeGoogsBean> data) {
        // Page 1 replaces the list (setNewData); later pages are appended (addData).
        if (pageNum == 1) {
            adapter.setNewData(data);
        }
        else {
            adapter.addData((Collection<HomeGoogsBean>) data);
        }
        // Example: a later page returns code 3 and no rows. Nothing is appended, loadMoreEnd is
        // called and pageNum becomes 3.
        if (data.size() > 0)
            adapter.loadMoreComplete();
        else
            adapter.loadMoreEnd();
        pageNum = code;
    }


    @Override
    public void showError(Throwable throwable) {
        // On failure only the load-more state changes; rows already shown remain.
        adapter.loadMoreFail();
    }
}
