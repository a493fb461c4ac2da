/*
 * Binds fan list rows with avatar, name, join time, contribution and a fan-type label. Rows
 * flagged isShowDay also show a day header, and a spacer above it unless the row is the first in
 * the list.
 */
package com.obrinex.fanliapp.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrinex.fanliapp.R;
import com.obrinex.fanliapp.bean.FenSi;

public class FansRecyclerAdapter extends BaseQuickAdapter<FenSi, BaseViewHolder> {
    private Context context;

    public FansRecyclerAdapter(Context co) {
        super(R.layout.item_myfans_list);
        this.context = co;
    }

    @Override
    protected void convert(BaseViewHolder helper, FenSi item) {
        // The first row is found by comparing ids with mData.get(0), which is non-empty while rows
        // are bound. That first item's id must be non-null for equals to work.
        helper.getView(R.id.space_myfans).setVisibility(item.isShowDay() && (!mData.get(0).getId().equals(item.getId())) ? View.VISIBLE : View.GONE);
        helper.getView(R.id.tv_myfans_day).setVisibility(item.isShowDay() ? View.VISIBLE : View.GONE);
        helper.setText(R.id.tv_myfans_day, item.getUserTime());
        Glide.with(context).load(item.getUserPic()).into((ImageView) helper.getView(R.id.iv_myfans_user));
        helper.setText(R.id.tv_myfans_user_name, item.getUserName());
        // Type "1" labels a direct fan and "2" an indirect fan. Any other value, including null,
        // gives empty text.
        helper.setText(R.id.tv_myfans_user_type_hint, "1".equals(item.getUserType()) ? "直接粉丝" : "2".equals(item.getUserType()) ? "间接粉丝" : "");
        helper.setText(R.id.tv_myfans_user_time, item.getUserTime());
        helper.setText(R.id.tv_myfans_user_income, item.getUserContribute());
    }
}
