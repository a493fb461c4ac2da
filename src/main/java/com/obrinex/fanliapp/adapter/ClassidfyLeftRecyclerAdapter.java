/*
 * Shows the left-hand column of first-level categories, highlighting selected rows with a white
 * background and a visible indicator. Selection state lives in selectedFlags, one flag per
 * position, while firstSelected also forces row 0 to look selected. Each row's click goes to a
 * ClassifyLeftItemClickListener built with this adapter, the item and its holder. The
 * OnSubDataListener set here is the hook for passing second-level data back to the host.
 */
package com.obrinex.fanliapp.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrinex.fanliapp.R;
import com.obrinex.fanliapp.bean.superClassify.SuperClassifyFirstData;
import com.obrinex.fanliapp.bean.superClassify.SuperClassifySecondData;

import java.util.ArrayList;
import java.util.List;

public class ClassidfyLeftRecyclerAdapter extends BaseQuickAdapter<SuperClassifyFirstData, BaseViewHolder> {

    private List<SuperClassifyFirstData> categories;
    OnSubDataListener listener;
    /**
     * Filled with one false per category at construction and never resized here. Every adapter
     * position that gets bound must therefore lie within its original size.
     */
    List<Boolean> selectedFlags;
    /**
     * Starts true, so row 0 looks selected before any click happens.
     */
    boolean firstSelected = true; //第一个条目是否是选中状态，初始化是需要第一个条目默认选中

    public ClassidfyLeftRecyclerAdapter(List<SuperClassifyFirstData> categories) {
        super(R.layout.item_classify_left);
        this.categories = categories;
        //初始化selectedFlags
        selectedFlags = new ArrayList<>();
        // categories must be non-null, and its size is read only once, here.
        for (int i = 0; i < categories.size(); i++) {
            selectedFlags.add(false);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, SuperClassifyFirstData item) {
        helper.setText(R.id.tvLeftItem, item.getMainName());
        // Indexed by adapter position, so flags follow row order rather than item identity.
        if (selectedFlags.get(helper.getAdapterPosition())) {
            //选中背景样式
            helper.getView(R.id.llLeftItem).setBackgroundResource(R.color.white);
            helper.getView(R.id.v_transverse).setVisibility(View.VISIBLE);
        } else {
            //未选中背景样式
            helper.getView(R.id.llLeftItem).setBackgroundResource(R.color.base_gray_background);
            helper.getView(R.id.v_transverse).setVisibility(View.INVISIBLE);
        }

        // Adds highlighting to row 0 without clearing others. With firstSelected true and flag 2
        // set, rows 0 and 2 both look selected.
        if (firstSelected) {
            if (helper.getAdapterPosition() == 0) {
                //选中背景样式
                helper.getView(R.id.llLeftItem).setBackgroundResource(R.color.white);
                helper.getView(R.id.v_transverse).setVisibility(View.VISIBLE);
            }
        }

        //点击监听
        helper.getView(R.id.llLeftItem).setOnClickListener(new ClassifyLeftItemClickListener(this, item, helper));
    }

    /**
     * Listener stays null until the host calls this.
     */
    public void setListener(OnSubDataListener listener) {
        this.listener = listener;
    }

    public interface OnSubDataListener {
        void onSubDataReady(List<SuperClassifySecondData> subData);
    }
}
