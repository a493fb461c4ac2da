/*
 * Shows a two-level category browser: a vertical left list of top-level categories and a vertical
 * right list of one category's subcategories. initData pads the action bar and asks the presenter
 * to load categories, and MoreClassifyCallback later delivers them to showClassifies.
 * showClassifies builds both lists and fills the right one with the first category's children.
 * When the left adapter reports sub-data, MoreLeftItemListener replaces the right list's adapter.
 * The back and action buttons reach onViewClicked through the listeners installed by
 * MoreActivity_ViewBinding.
 */
package com.obrinex.fanliapp.ui.main.mall.more;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrinex.fanliapp.R;
import com.obrinex.fanliapp.adapter.ClassidfyLeftRecyclerAdapter;
import com.obrinex.fanliapp.adapter.ClassidfyRightRecyclerAdapter;
import com.obrinex.fanliapp.base.BaseActivity;
import com.obrinex.fanliapp.bean.superClassify.SuperClassifyFirstData;
import com.obrinex.fanliapp.bean.superClassify.SuperClassifySecondData;
import com.obrinex.fanliapp.helper.ScreenUtil;
import com.obrinex.fanliapp.ui.ActivityNavigator;

import java.util.List;

public class MoreActivity extends BaseActivity<MoreView, MorePresenterImpl> implements MoreView {

    @BindView(R.id.linear_actionbar)
    LinearLayout linearActionbar;
    @BindView(R.id.more_left_recycler)
    RecyclerView moreLeftRecycler;
    @BindView(R.id.more_right_recycler)
    RecyclerView moreRightRecycler;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more_classify;
    }

    @Override
    protected void initData() {
        // Top padding equal to the status bar height keeps the action bar content below the status
        // bar.
        linearActionbar.setPadding(0, ScreenUtil.getStatusBarHeight(this), 0, 0);
        // The request is asynchronous, so the lists stay unset until showClassifies or showError
        // is called.
        getPresenter().loadClassifies();
    }

    @Override
    protected MorePresenterImpl createPresenter() {
        return new MorePresenterImpl(this);
    }

    @Override
    public void showClassifies(int statusCode, String result, List<SuperClassifyFirstData> classifies) {
        //创建一个线性布局
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        moreLeftRecycler.setLayoutManager(manager);
        ClassidfyLeftRecyclerAdapter adapter = new ClassidfyLeftRecyclerAdapter(classifies);
        moreLeftRecycler.setAdapter(adapter);
        adapter.setNewData(classifies);
        // The listener receives the activity so it can reach moreRightRecycler directly.
        adapter.setListener(new MoreLeftItemListener(this));
        //创建右侧数据
        LinearLayoutManager manager1 = new LinearLayoutManager(this);
        manager1.setOrientation(LinearLayoutManager.VERTICAL);
        moreRightRecycler.setLayoutManager(manager1);
        // The right list starts with its own adapter; MoreLeftItemListener later swaps in a new
        // adapter rather than updating this one.
        BaseQuickAdapter<SuperClassifySecondData, BaseViewHolder> adapter1 = new ClassidfyRightRecyclerAdapter(MoreActivity.this);
        moreRightRecycler.setAdapter(adapter1);
        // The guard avoids get(0) on an empty list, which the callback passes when the response is
        // not a JSON array; the right list then stays empty.
        if (!classifies.isEmpty()) {
            adapter1.setNewData(classifies.get(0).getData());
        }
    }

    @Override
    public void showError(Throwable throwable) {
    }

    /**
     * Both ids are wired by MoreActivity_ViewBinding; any other id falls through the switch with
     * no action.
     */
    @OnClick({R.id.back_button, R.id.action_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_button: //退出页面
                finish();
                break;
            case R.id.action_button: //前往搜索页面
                ActivityNavigator.startHomeSearchActivity(MoreActivity.this);
                break;
        }
    }
}
