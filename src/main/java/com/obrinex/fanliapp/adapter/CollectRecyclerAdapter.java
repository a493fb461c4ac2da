/*
 * Binds saved (collected) goods rows. Each row shows the picture, a platform icon, title, coupon,
 * price, end price and commission, and gets delete, detail and share listeners that each carry
 * this adapter and the item.
 */
package com.obrinex.fanliapp.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrinex.fanliapp.R;
import com.obrinex.fanliapp.bean.Collect;

public class CollectRecyclerAdapter extends BaseQuickAdapter<Collect, BaseViewHolder> {
    Context context;

    public CollectRecyclerAdapter(Context context) {
        super(R.layout.item_collect_list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Collect item) {
        // Picture loading goes through the stored context rather than the row view.
        Glide.with(context).load(item.getItemPictUrl())
                .into((ImageView) helper.getView(R.id.iv_goods_collect));

        // Platform 1 shows the tb icon, 2 jd and 3 pdd. Any other value falls back to tb.
        helper.setImageResource(R.id.iv_fanliApp_collect, 1 == item.getPlatformId() ? R.mipmap.tb :
                2 == item.getPlatformId() ? R.mipmap.jd : 3 == item.getPlatformId()
                        ? R.mipmap.pdd : R.mipmap.tb);
        // The title gets a fixed run of leading spaces; a null title renders as "null" after them.
        helper.setText(R.id.tv_title_collect, "            " + item.getItemTitle());
        helper.setText(R.id.tv_discount_money_collect, item.getCouponMoney() + " 元卷");
        helper.setText(R.id.tv_discount_price_collect, "￥" + item.getItemPrice());
        // Prefixing an empty string makes the argument a String. A numeric value is then shown as
        // text rather than being passed to an int overload of setText.
        helper.setText(R.id.tv_earn_money_collect, "" + item.getItemEndPrice());
        helper.setText(R.id.tv_to_fan_money_collect, "" + item.getTkMoney());
        helper.getView(R.id.ll_delete).setOnClickListener(new CollectDeleteListener(this, item));
        helper.getView(R.id.ll_details_collect).setOnClickListener(new CollectDetailListener(this, item));
        helper.getView(R.id.rl_ll_goods_promote_collect).setOnClickListener(new CollectShareListener(this, item));


    }
}
