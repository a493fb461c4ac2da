/*
 * Handles a tap on the empty-orders view: it posts EventToMall on the default EventBus, then
 * finishes the host activity so the user returns to whatever listens for that event.
 */
package com.obrinex.fanliapp.ui.main.myself.orders.record;

import com.obrinex.fanliapp.empty.EmptyOrders;
import com.obrinex.fanliapp.event.EventToMall;

import org.greenrobot.eventbus.EventBus;

/**
 * 空订单处理
 */
class EmptyClickListener implements EmptyOrders.OrdersListener {

    final RecordListFragment fragment;

    EmptyClickListener(RecordListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClicked() {
        EventBus.getDefault().post(new EventToMall()); // 切换至[商城]
        // Finishing the host activity closes every tab, not only this fragment's list.
        fragment.getActivity().finish();
    }
}
