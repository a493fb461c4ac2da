/*
 * Shows goods for a category set as swipeable pages, with a tab strip and a category popup.
 * initData sets up the immersive toolbar with the intent's title and a close image, then asks the
 * presenter for type 1 classifications. showClassifies builds one NineNinePackageFragment per
 * category, with the category's cid as the argument, and attaches the pager and the tabs. It then
 * gives the popup icon a listener over the category list, with the first and last entries removed
 * when there are more than two.
 */
package com.obrinex.fanliapp.ui.main.mall.nineNinePackageMail;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrinex.fanliapp.R;
import com.obrinex.fanliapp.adapter.GoodsFragmentPagerAdapter;
import com.obrinex.fanliapp.base.BaseActivity;
import com.obrinex.fanliapp.bean.ConfigGoodsClassifiesBean;
import com.obrinex.fanliapp.ui.main.mall.nineNinePackageMail.nineNinePackageFragment.NineNinePackageFragment;
import com.obrinex.fanliapp.view.ImmerseToolBar;
import com.obrinex.fanliapp.view.MySlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class NineNinePackageMailActivity extends BaseActivity<NineNinePackageView, NineNinePackagePresenterImpl> implements NineNinePackageView {

    @BindView(R.id.tool_bar)
    ImmerseToolBar toolBar;
    @BindView(R.id.nineTabLayout)
    MySlidingTabLayout nineTabLayout;
    @BindView(R.id.ninePopupWindow)
    ImageView ninePopupWindow;
    @BindView(R.id.ninePager)
    ViewPager ninePager;
    /**
     * After showClassifies these hold the last category's cid and fragment.
     */
    private int currentCid;
    private NineNinePackageFragment currentFragment;

    @Override
    protected void initData() {
        setupImmerseBar(toolBar);
        actionBar.reset()
                .setTitle(getIntent().getStringExtra("title"))
                .setLeftImage(R.mipmap.btn_close)
                .setLeftClickListener(new NineNinePackageCloseListener(this));
        // The value 1 is sent as the request's type parameter.
        getPresenter().loadPackages(1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_nine_nine_package_mail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind fills the @BindView fields through
        // NineNinePackageMailActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected NineNinePackagePresenterImpl createPresenter() {
        return new NineNinePackagePresenterImpl(this);
    }

    @Override
    public void showClassifies(int statusCode, String result, List<ConfigGoodsClassifiesBean> list) {
        //给viewpager定义上值
        List<Fragment> fragments = new ArrayList<>();
        // Titles are indexed like the fragments, so tab i labels page i.
        String[] titls = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            currentCid = list.get(i).getCid();
            currentFragment = new NineNinePackageFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("cid", currentCid);
            currentFragment.setArguments(bundle);
            fragments.add(currentFragment);
            titls[i] = list.get(i).getCname();
        }
        // The pager and tabs are set up before the trimming below, so they cover every category.
        ninePager.setAdapter(new GoodsFragmentPagerAdapter(getSupportFragmentManager(), fragments, list));
        ninePager.setCurrentItem(0);
        // ViewPager keeps one page on each side of the current page alive.
        ninePager.setOffscreenPageLimit(1);
        //给标题定义上值
        nineTabLayout.setViewPager(ninePager, titls);
        //设置弹窗集合
        //9块9包邮的集合对第一项和最后一项进行过滤
        if (list.size() > 2) {
            list.remove(0);
            list.remove(list.size() - 1);
        }
        // The listener holds this same list object, so it sees the trimmed contents.
        ninePopupWindow.setOnClickListener(new NineNinePopupClickListener(this, list));
    }

    @Override
    public void showError(Throwable throwable) {
    }
}
