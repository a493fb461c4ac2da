/*
 * Tab page that lists the goods of one category. initData reads the "cid" argument, builds a
 * vertical list whose adapter header holds three featured products, and requests the first page.
 * GoodsListCallback delivers results to showGoods, and LoadMoreListener requests further pages
 * with the same cid and the pageNum last stored by showGoods. Row clicks go through
 * GoodsItemClickListener, and the three header slots use FirstItemClickListener,
 * SecondItemClickListener and ThirdItemClickListener.
 */
package com.obrinex.fanliapp.ui.main.mall.outRushed.outRushedFragment;

import android.graphics.Bitmap;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import butterknife.BindView;

import com.obrinex.fanliapp.R;
import com.obrinex.fanliapp.adapter.HomeGoodsAdapter;
import com.obrinex.fanliapp.base.BaseFragment;
import com.obrinex.fanliapp.bean.HomeGoogsBean;
import com.obrinex.fanliapp.helper.TextUtil;
import com.obrinex.fanliapp.helper.UserPrefs;

import java.util.ArrayList;
import java.util.List;

public class OutRushedFragment extends BaseFragment<OutRushedFragmentView, OutRushedFragmentPresenter>
        implements OutRushedFragmentView {

    @BindView(R.id.fragment_recycler)
    RecyclerView fragmentRecycler;
    private View rootView;
    private HomeGoodsAdapter adapter;
    /**
     * Views of the three header slots, filled by showGoods from the first three items of the first
     * page.
     */
    ImageView firstImage,secondImage,thirdImage;
    TextView firstPrice,secondPrice,thirdPrice;
    LinearLayout firstLayout,secondLayout,thirdLayout;
    /**
     * Page sent with the next request. It starts at 1, is replaced by each response's page number,
     * and is package-visible so LoadMoreListener can read it.
     */
    int pageNum = 1;

    int cid = 0;

    @Override
    protected OutRushedFragmentPresenter createPresenter() {
        return new OutRushedFragmentPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_out_rushed;
    }

    @Override
    protected void initData() {
        // OutRushedActivity sets "cid" on each fragment it creates; a fragment without arguments
        // would throw here.
        cid = getArguments().getInt("cid");
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        fragmentRecycler.setLayoutManager(layoutManager);
        adapter = new HomeGoodsAdapter(getContext());
        // The header is inflated without a parent and added as the adapter's header view. Its slot
        // views are found on it, not on the fragment layout.
        rootView = LayoutInflater.from(getActivity())
                .inflate(R.layout.header_out_rushed, null);
        firstImage=rootView.findViewById(R.id.first_image);
        firstPrice=rootView.findViewById(R.id.first_price);
        firstLayout=rootView.findViewById(R.id.first_layout);
        secondImage=rootView.findViewById(R.id.second_image);
        secondPrice=rootView.findViewById(R.id.second_price);
        secondLayout=rootView.findViewById(R.id.second_layout);
        thirdImage=rootView.findViewById(R.id.third_image);
        thirdPrice=rootView.findViewById(R.id.third_price);
        thirdLayout=rootView.findViewById(R.id.third_layout);
        adapter.addHeaderView(rootView);
        adapter.setOnLoadMoreListener(new LoadMoreListener(this), fragmentRecycler);
        adapter.setListener(new GoodsItemClickListener(this));
        fragmentRecycler.setAdapter(adapter);

        // The token becomes the Authorization header and is empty when none is saved.
        if (!TextUtil.isEmpty(UserPrefs.getAuthorization(getContext()))) {
            getPresenter().loadGoods(pageNum,cid,UserPrefs.getAuthorization(getContext()));
        } else {
            getPresenter().loadGoods(pageNum,cid,"");
        }
    }


    @Override
    public void showGoods(int page, String next, List<HomeGoogsBean> data) {
        // While pageNum is 1, a response replaces the list instead of appending. With 3 or fewer
        // items, all go to the list and the header slots keep their old content. With 5 items,
        // items 0 to 2 fill the header and items 3 and 4 become the list.
        if (pageNum == 1) {
            if (data.size()<=3){
                adapter.setNewData(data);
            }else {
                // The first three goods go to the header, the rest to the list
                if (data.size()>3){
                    RequestBuilder<Bitmap> request = Glide.with(this)
                            .asBitmap();
                    request.load(data.get(0).getItemPictUrl());
                    request.into(firstImage);
                    RequestBuilder<Bitmap> secondRequest = Glide.with(this)
                            .asBitmap();
                    secondRequest.load(data.get(1).getItemPictUrl());
                    secondRequest.into(secondImage);
                    RequestBuilder<Bitmap> thirdRequest = Glide.with(this)
                            .asBitmap();
                    thirdRequest.load(data.get(2).getItemPictUrl());
                    thirdRequest.into(thirdImage);
                    firstPrice.setText(data.get(0).getItemPrice() + "");
                    secondPrice.setText(data.get(1).getItemPrice()+"");
                    thirdPrice.setText(data.get(2).getItemPrice()+"");
                    // These listeners keep the whole response list and index into it, which holds
                    // here because it has more than three items.
                    firstLayout.setOnClickListener(new FirstItemClickListener(this, data));
                    secondLayout.setOnClickListener(new SecondItemClickListener(this, data));
                    thirdLayout.setOnClickListener(new ThirdItemClickListener(this, data));
                }
                List<HomeGoogsBean>dataBean= new ArrayList<>();
                for (int i=0;i<data.size(); i++) {
                    if (i>2){
                        dataBean.add(data.get(i));
                    }
                }
                adapter.setNewData(dataBean);
            }

        } else {
            adapter.addData(data);
        }
        // An empty page ends loading; any other page lets the adapter ask for more through
        // LoadMoreListener.
        if (data.size() > 0) {
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreEnd();
        }
        // LoadMoreListener sends this value unchanged with the next request.
        pageNum = page;
    }

    @Override
    public void showError(Throwable e) {
        // Marks the load-more as failed and leaves pageNum unchanged.
        adapter.loadMoreFail();
    }
}
