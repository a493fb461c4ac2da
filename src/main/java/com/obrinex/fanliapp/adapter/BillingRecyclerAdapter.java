/*
 * Binds each WithdrawalListResult to an item_billing_list row, showing its title, cash time,
 * amount and a status label derived from the status code.
 */
package com.obrinex.fanliapp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrinex.fanliapp.R;
import com.obrinex.fanliapp.result.WithdrawalListResult;

public class BillingRecyclerAdapter extends BaseQuickAdapter<WithdrawalListResult, BaseViewHolder> {
    public BillingRecyclerAdapter() {
        super(R.layout.item_billing_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, WithdrawalListResult item) {
        helper.setText(R.id.tvWithdrawalListTitle, item.getTitle());
        helper.setText(R.id.tvWithdrawalListTime, item.getCashTime());
        helper.setText(R.id.tvWithdrawalListCount, item.getAmount());
        // Status "0" to "6" map to fixed labels and "7" shows getCashReason(). Any other value, or
        // a null status, gives empty text. Calling equals on the literals means a null status does
        // not throw.
        helper.setText(R.id.tvWithdrawalListState, "0".equals(item.getStatus()) ? "未处理" : "1".equals(item.getStatus()) ? "设备已处理" : "2".equals(item.getStatus())
                ? "web已处理" : "3".equals(item.getStatus()) ? "已拒绝(未扣除)" : "4".equals(item.getStatus()) ? "已拒绝(已扣除)" :
                "5".equals(item.getStatus()) ? "微信公众号提现" : "6".equals(item.getStatus()) ? "app提现" : "7".equals(item.getStatus()) ? item.getCashReason() : "");
    }
}
