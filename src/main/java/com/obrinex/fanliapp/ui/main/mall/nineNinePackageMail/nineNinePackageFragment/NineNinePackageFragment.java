/*
 * Shows one category of products in a paged vertical list whose header carries three featured
 * products. initData wires up the recycler, the header and the load-more listener, then loadData
 * asks the presenter for page 1. Replies come back through showProducts or showError. On a first
 * page with more than three products, the first three fill the header and the rest fill the list;
 * later pages are appended. pageNum and categoryId are package-visible because PageLoadListener
 * reads them to request further pages.
 */
package com.obrinex.fanliapp.ui.main.mall.nineNinePackageMail.nineNinePackageFragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.obrinex.fanliapp.R;
import com.obrinex.fanliapp.adapter.NineNinePackgerRecyclerAdapter;
import com.obrinex.fanliapp.base.BaseFragment;
import com.obrinex.fanliapp.bean.MobileGoodsGetColumn2DataBean;
import com.obrinex.fanliapp.helper.TextUtil;
import com.obrinex.fanliapp.helper.UserPrefs;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class NineNinePackageFragment extends BaseFragment<NineNinePackageView, NineNinePackagePresenter> implements NineNinePackageView {

    /**
     * Page of the last shown result. loadData resets it to 1, and each response then sets it to
     * the page number it carries, which PageLoadListener sends unchanged.
     */
    int pageNum = 1;
    /**
     * Category sent as cid; set from the arguments bundle and 0 until then.
     */
    int categoryId = 0;

    @BindView(R.id.fragment_recycler)
    RecyclerView fragmentRecycler;

    private NineNinePackgerRecyclerAdapter adapter;
    /**
     * item1
     */
    ImageView firstItemImage;
    /**
     * ButterKnife does not bind the header views; initData looks them up in the inflated header,
     * so they are null before it runs.
     */
    TextView firstItemPrice;
    LinearLayout firstItemLayout;
    /**
     * item2
     */
    ImageView secondItemImage;
    TextView secondItemPrice;
    LinearLayout secondItemLayout;
    /**
     * item3
     */
    ImageView thirdItemImage;
    TextView thirdItemPrice;
    LinearLayout thirdItemLayout;
    private View headerView;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_nine_nine_package;
    }

    @Override
    protected void initData() {
        LinearLayoutManager fullmanager = new LinearLayoutManager(getContext());
        fullmanager.setOrientation(LinearLayoutManager.VERTICAL);
        fragmentRecycler.setLayoutManager(fullmanager);
        adapter = new NineNinePackgerRecyclerAdapter(getContext());
        headerView = LayoutInflater.from(getActivity()).inflate(R.layout.header_view_first_three, null);
        firstItemImage = headerView.findViewById(R.id.firstItemImage);
        firstItemPrice = headerView.findViewById(R.id.first_item_price);
        firstItemLayout = headerView.findViewById(R.id.first_item_layout);

        secondItemImage = headerView.findViewById(R.id.secondItemImage);
        secondItemPrice = headerView.findViewById(R.id.second_item_price);
        secondItemLayout = headerView.findViewById(R.id.second_item_layout);

        thirdItemImage = headerView.findViewById(R.id.thirdItemImage);
        thirdItemPrice = headerView.findViewById(R.id.third_item_price);
        thirdItemLayout = headerView.findViewById(R.id.third_item_layout);
        // The header is found and added before loadData runs, because showProducts writes into
        // these views.
        adapter.addHeaderView(headerView);
        adapter.setOnLoadMoreListener(new PageLoadListener(this), fragmentRecycler);
        fragmentRecycler.setAdapter(adapter);
        loadData();


    }

    public void loadData() {
        // An empty stored token is sent as an empty Authorization header rather than left out.
        if (!TextUtil.isEmpty(UserPrefs.getAuthorization(getContext()))) {
            // The assignment resets pageNum to 1 before the call, so showProducts treats the reply
            // as a first page even after later pages were loaded.
            getPresenter().requestProducts(pageNum = 1, categoryId, UserPrefs.getAuthorization(getContext()));
        } else {
            getPresenter().requestProducts(pageNum = 1, categoryId, "");
        }
        adapter.setListener(new ProductClickListener(this));
    }


    @Override
    public void showProducts(int pageNum, String totalNum, List<MobileGoodsGetColumn2DataBean> products) {
        // Tests the field, not the argument: the field still holds 1 after loadData, while the
        // argument is the page the response reports.
        if (this.pageNum == 1) {
            // With three products or fewer, the header is left untouched and every product goes
            // into the list.
            if (products.size() <= 3) {
                adapter.setNewData(products);
            } else if (products.size() > 3) {
                // the first three products fill the header, the rest go to the list
                com.bumptech.glide.RequestBuilder<Bitmap> imageViewBitmapRequest1 = com.bumptech.glide.Glide.with(NineNinePackageFragment.this).asBitmap();
                imageViewBitmapRequest1.load(products.get(0).getItemPictUrl());
                imageViewBitmapRequest1.into(firstItemImage);
                com.bumptech.glide.RequestBuilder<Bitmap> imageViewBitmapRequest2 = com.bumptech.glide.Glide.with(NineNinePackageFragment.this).asBitmap();
                imageViewBitmapRequest2.load(products.get(1).getItemPictUrl());
                imageViewBitmapRequest2.into(secondItemImage);
                com.bumptech.glide.RequestBuilder<Bitmap> imageViewBitmapRequest3 = com.bumptech.glide.Glide.with(NineNinePackageFragment.this).asBitmap();
                imageViewBitmapRequest3.load(products.get(2).getItemPictUrl());
                imageViewBitmapRequest3.into(thirdItemImage);
                firstItemPrice.setText(products.get(0).getItemPrice() + "");
                secondItemPrice.setText(products.get(1).getItemPrice() + "");
                thirdItemPrice.setText(products.get(2).getItemPrice() + "");
                // The listeners keep the whole list and read indexes 0, 1 and 2 on click; those
                // exist because this branch needs more than three items.
                firstItemLayout.setOnClickListener(new FirstItemClickListener(this,products));
                secondItemLayout.setOnClickListener(new SecondItemClickListener(this,products));
                thirdItemLayout.setOnClickListener(new ThirdItemClickListener(this,products));

                // Copies items from index 3 on; for example, 10 products give 3 in the header and
                // 7 list rows.
                List<MobileGoodsGetColumn2DataBean> temp = new ArrayList<>();
                for (int i = 0; i < products.size(); i++) {
                    if (i > 2) {
                        temp.add(products.get(i));
                    }
                }
                adapter.setNewData(temp);

            }
        } else {
            // Later pages are appended without touching the header.
            adapter.addData((Collection) products);
        }

        // An empty page ends load-more, so no further page is asked for; any other result lets the
        // adapter ask again.
        if (products.size() > 0) {
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreEnd();
        }

        // Stored last so that the branch above still sees the value from before this response.
        this.pageNum = pageNum;
    }




    @Override
    public void setArguments(@Nullable Bundle args) {
        super.setArguments(args);
        // Bundle.getInt gives 0 when there is no cid key.
        categoryId = getArguments().getInt("cid");
    }

    @Override
    protected NineNinePackagePresenter createPresenter() {
        return new NineNinePackagePresenter(NineNinePackageFragment.this);
    }

    @Override
    public void showError(Throwable e) {
        // Marks the pending load-more as failed; the toast is skipped when the fragment has no
        // context.
        adapter.loadMoreFail();
        if (getContext() != null) {
            Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
