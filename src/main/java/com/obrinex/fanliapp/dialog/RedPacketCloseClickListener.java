/*
 * Hands each click that survives ButterKnife's debouncing to DialogRedPacket.onViewClicked,
 * passing the clicked view through unchanged.
 */
package com.obrinex.fanliapp.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RedPacketCloseClickListener extends DebouncingOnClickListener {
    final DialogRedPacket_ViewBinding binding;
    final DialogRedPacket packet;

    RedPacketCloseClickListener(DialogRedPacket_ViewBinding dialogRedPacket_viewBinding, DialogRedPacket dialogRedPacket) {
        this.binding = dialogRedPacket_viewBinding;
        this.packet = dialogRedPacket;
    }

    /**
     * Runs only for clicks the base class lets through.
     */
    @Override
    public void doClick(View view) {
        packet.onViewClicked(view);
    }
}
