/*
 * Shows each CumulativeWithdrawal as one record row, copying its title, cash time and amount
 * strings into three text views of item_record without formatting.
 */
package com.obrinex.fanliapp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrinex.fanliapp.R;
import com.obrinex.fanliapp.bean.CumulativeWithdrawal;

public class RecordRecyclerAdapter extends BaseQuickAdapter<CumulativeWithdrawal,BaseViewHolder> {
    public RecordRecyclerAdapter() {
        super(R.layout.item_record);
    }


    @Override
    protected void convert(BaseViewHolder helper, CumulativeWithdrawal item) {
        helper.setText(R.id.tv_record_type,item.getTitle());
        helper.setText(R.id.tv_record_time,item.getCashTime());
        helper.setText(R.id.tv_record_amount,item.getAmount());
    }
}
