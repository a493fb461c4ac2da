/*
 * Shows the withdrawal-account list screen: a toolbar with a title and a back button, and a
 * RecyclerView whose adapter ends in an add footer that opens the edit screen.
 */
package com.obrinex.fanliapp.ui.main.home.cashaccount;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.obrinex.fanliapp.R;
import com.obrinex.fanliapp.adapter.CashAccountRecyclerAdapter;
import com.obrinex.fanliapp.base.BaseActivity;
import com.obrinex.fanliapp.bean.ChatType;
import com.obrinex.fanliapp.view.ImmerseToolBar;

import java.util.ArrayList;
import java.util.List;

public class CashAccountListActivity extends BaseActivity<CashAccountView, CashAccountPresenter> implements CashAccountView {

    @BindView(R.id.toolBar)
    ImmerseToolBar toolBar;

    @BindView(R.id.activity_cashaccount_recycler)
    RecyclerView activityCashaccountRecycler;

    private CashAccountRecyclerAdapter adapter;

    private View footerView;

    private List<ChatType> accounts;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cashaccount_list;
    }

    @Override
    protected void initData() {
        // initData uses the bound toolBar and recycler fields, so it must run after view binding;
        // the adapter is created first because the footer and the data are added to it.
        adapter = new CashAccountRecyclerAdapter(this);
        setupImmerseBar(toolBar);
        super.actionBar.reset()
                .setTitle("修改提现账号")
                .setLeftImage(R.drawable.icon_back_black)
                .setLeftClickListener(new BackClickListener(this));
        // Inflated with no parent, so the root's XML layout params have no container to build them
        // from; the adapter places this view as a footer below the rows.
        footerView = LayoutInflater.from(this).inflate(R.layout.item_add_layout, null);
        footerView.setOnClickListener(new AddAccountClickListener(this));
        adapter.addFooterView(footerView);
        activityCashaccountRecycler.setLayoutManager(new LinearLayoutManager(this));
        activityCashaccountRecycler.setAdapter(adapter);
        // The list is filled with two default-constructed ChatType items rather than loaded data,
        // and setNewData gives this list to the adapter.
        accounts = new ArrayList<>();
        accounts.add(new ChatType());
        accounts.add(new ChatType());
        adapter.setNewData(accounts);
    }

    @Override
    protected CashAccountPresenter createPresenter() {
        return new CashAccountPresenter(this);
    }

    @Override
    public void showError(Throwable e) {
    }
}
