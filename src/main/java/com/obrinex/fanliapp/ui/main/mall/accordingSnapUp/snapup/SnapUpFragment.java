/*
 * Shows a paged vertical list of flash-sale goods for one type taken from the fragment arguments.
 * initData asks the presenter for the first page and wires the adapter. The presenter's callback
 * returns rows through showSnapUpList, which replaces or appends them and stores the reply's code
 * in pageNum. The load-more listener reads that pageNum for its request, so pageNum is the state
 * the fragment and listener share.
 */
package com.obrinex.fanliapp.ui.main.mall.accordingSnapUp.snapup;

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
import com.obrinex.fanliapp.adapter.SnapUpRecyclerAdapter;
import com.obrinex.fanliapp.base.BaseFragment;
import com.obrinex.fanliapp.bean.FlashBuyGoodsBean;
import com.obrinex.fanliapp.helper.TextUtil;
import com.obrinex.fanliapp.helper.UserPrefs;

import java.util.Collection;
import java.util.List;

public class SnapUpFragment extends BaseFragment<SnapUpView, SnapUpPresenter> implements SnapUpView {

    @BindView(R.id.fragment_snap_up_recycler)
    RecyclerView fragmentSnapUpRecycler;
    private SnapUpRecyclerAdapter adapter;
    /**
     * Page sent with the next request. It starts at 1 and after each reply holds that reply's
     * code.
     */
    int pageNum = 1;

    /**
     * Returns the layout resource for this fragment.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_snap_up;
    }

    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // The unbinder kept here is released in onDestroyView, so this must have run first.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    @Override
    protected SnapUpPresenter createPresenter() {
        return new SnapUpPresenter(this);
    }

    @Override
    public void showError(Throwable throwable) {
        // A failed request only marks load-more as failed in the adapter; rows already shown stay.
        adapter.loadMoreFail();
    }

    @Override
    protected void initData() {
        // Arguments must be set; a missing "type" key gives 0 from Bundle.getInt.
        int index = getArguments().getInt("type");
        // A stored token goes into the Authorization header; without one an empty string is sent.
        if (!TextUtil.isEmpty(UserPrefs.getAuthorization(getContext())))
            getPresenter().requestSnapUpList(pageNum, index, UserPrefs.getAuthorization(getContext()));
        else {
            getPresenter().requestSnapUpList(pageNum, index, "");
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        fragmentSnapUpRecycler.setLayoutManager(layoutManager);
        adapter = new SnapUpRecyclerAdapter(getActivity());
        fragmentSnapUpRecycler.setAdapter(adapter);
        // The listener keeps the same type index, so later pages query the same list.
        adapter.setOnLoadMoreListener(new SnapUpLoadMoreListener(this, index), fragmentSnapUpRecycler);
        adapter.setListener(new SnapUpItemClickListener(this));
    }

    @Override
    public void showSnapUpList(int code, String message, List<FlashBuyGoodsBean> data) {
        // Page 1 replaces the list (setNewData); later pages are appended (addData).
        if (pageNum == 1) {
            adapter.setNewData(data);
        } else {
            adapter.addData((Collection<FlashBuyGoodsBean>) data);
        }
        // A non-empty page lets the adapter load again; an empty page tells it the list has ended.
        if (data.size() > 0) {
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreEnd();
        }
        // Example: the first reply has code 2 and ten rows. The list is replaced and pageNum
        // becomes 2, so the next scroll asks for page 2 and its rows are appended.
        pageNum = code;
    }
}
