/*
 * Shows a vertically scrolling list of goods for one category, paged through TodayPresenter.
 * initData reads cid, requests page 1 and wires the adapter to the load-more and item-click
 * listeners. The presenter's callback then calls showGoods or showError. showGoods replaces or
 * appends rows and stores the page number it receives. pageNum and cid have package visibility so
 * the two listeners can read them.
 */
package com.obrinex.fanliapp.ui.main.mall.todayNewUp.todayFragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.obrinex.fanliapp.R;
import com.obrinex.fanliapp.adapter.HomeGoodsAdapter;
import com.obrinex.fanliapp.base.BaseFragment;
import com.obrinex.fanliapp.bean.HomeGoogsBean;
import com.obrinex.fanliapp.helper.TextUtil;
import com.obrinex.fanliapp.helper.UserPrefs;

import java.util.Collection;
import java.util.List;

public class TodayNewUpFragment extends BaseFragment<TodayView, TodayPresenter> implements TodayView {

    @BindView(R.id.today_fragment_recycler)
    RecyclerView todayFragmentRecycler;

    Unbinder binding;


    private HomeGoodsAdapter adapter;
    /**
     * Category id taken from the arguments and sent as cid on every request.
     */
    int cid;
    /**
     * Page sent by the next request. initData resets it to 1, and showGoods overwrites it with the
     * page passed back in each response.
     */
    int pageNum = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_today_fragment;
    }

    @Override
    protected void initData() {
        // Throws if no arguments bundle was set. A bundle without an int under "cid" gives 0.
        cid = getArguments().getInt("cid");
        if(!TextUtil.isEmpty(UserPrefs.getAuthorization(getContext()))){
            pageNum=1;
            getPresenter().loadGoods(pageNum,cid,UserPrefs.getAuthorization(getContext()));
        }else {
            pageNum=1;
            getPresenter()
                    .loadGoods(pageNum,cid,"");
        }


        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        todayFragmentRecycler.setLayoutManager(layoutManager);
        adapter = new HomeGoodsAdapter(getActivity());
        todayFragmentRecycler.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new TodayLoadMoreListener(TodayNewUpFragment.this), todayFragmentRecycler);
        adapter.setListener(new TodayItemClickListener(TodayNewUpFragment.this));
    }

    @Override
    public void showGoods(int pageNum, String categoryId, List<HomeGoogsBean> list) {
        // The choice uses the stored this.pageNum, not the argument. So while it is still 1, a
        // response replaces the data instead of appending to it.
        if (this.pageNum == 1) {
            adapter.setNewData(list);
        } else {
            adapter.addData((Collection<HomeGoogsBean>) list);
        }

        // An empty page calls loadMoreEnd, which tells the adapter there is no more data. A
        // non-empty page calls loadMoreComplete, so the adapter can ask for more.
        if (list.size() > 0) {
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreEnd();
        }
        this.pageNum = pageNum;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        binding = ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding.unbind();
    }

    @Override
    protected TodayPresenter createPresenter() {
        return new TodayPresenter(this);
    }


    @Override
    public void showError(Throwable throwable) {
        // adapter is only created in initData, so an error that arrives before then is ignored.
        if (adapter != null) {
            adapter.loadMoreFail();
        }
    }
}
