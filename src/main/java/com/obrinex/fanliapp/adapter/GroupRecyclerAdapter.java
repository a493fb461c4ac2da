/*
 * Fills each row of a team list from a MyTeam item, using the item_group layout. The avatar loads
 * through Glide, and the name, source label, fan-type label with its colour, and time are set as
 * text. The item's isShowDay flag decides whether the day text shows. tv_item_time also stays
 * hidden on the row whose id matches the list's first element.
 */
package com.obrinex.fanliapp.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrinex.fanliapp.R;
import com.obrinex.fanliapp.bean.MyTeam;

public class GroupRecyclerAdapter extends BaseQuickAdapter<MyTeam,BaseViewHolder> {
    private Context context;
    public GroupRecyclerAdapter(Context context) {
        super(R.layout.item_group);
        this.context=context;
    }


    @Override
    protected void convert(BaseViewHolder helper, MyTeam item) {
        // tv_item_time shows only when isShowDay is true and the item's id differs from
        // mData.get(0)'s id. On the first row it stays GONE even when tv_default shows the day,
        // and so does any later row that shares the first row's id.
        helper.getView(R.id.tv_item_time).setVisibility(item.isShowDay()&&!(mData.get(0).getId()).equals(item.getId())?View.VISIBLE:View.GONE);
        helper.getView(R.id.tv_default).setVisibility(item.isShowDay()?View.VISIBLE:View.GONE);
        helper.setText(R.id.tv_default,item.getUserTime());
        Glide.with(context).load(item.getUserPic()).into((ImageView) helper.getView(R.id.iv_user));
        helper.setText(R.id.tv_name,item.getUserName());
        helper.setText(R.id.tv_from_title,"1".equals(item.getUserSource())?"来源：微信好友":"");
        // userType "1" gives the direct-fan label and "2" the indirect-fan label; any other value
        // gives an empty string.
        helper.setText(R.id.tv_type,"1".equals(item.getUserType())?
                "【直接粉丝】":"2".equals(item.getUserType())?"【间接粉丝】":"");
        // The colour follows the same "1"/"2" split as the label above: purple, orange, and
        // inputTextColor for every other type.
        helper.setTextColor(R.id.tv_type,"1".equals(item.getUserType())?
                context.getResources().getColor(R.color.tuanduiPurple):
                "2".equals(item.getUserType())?context.getResources().getColor(R.color.tuanduiOrange):
                        context.getResources().getColor(R.color.inputTextColor));
        helper.setText(R.id.tv_time,item.getUserTime());
    }
}
