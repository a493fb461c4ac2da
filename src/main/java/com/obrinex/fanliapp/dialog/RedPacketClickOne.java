/*
 * Passes each debounced click from a bound view to DialogRedPacket.onViewClicked with the clicked
 * view, sharing that handler with the other red-packet listener.
 */
package com.obrinex.fanliapp.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RedPacketClickOne extends DebouncingOnClickListener {

    final DialogRedPacket_ViewBinding binding;
    final DialogRedPacket dialog;

    RedPacketClickOne(DialogRedPacket_ViewBinding binding, DialogRedPacket dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onViewClicked(view);
    }
}
