/*
 * Passes a click to DialogRedPacket.onViewClicked. The debouncing base class drops a second click
 * that arrives before the first has been released, so a quick double tap acts once.
 */
package com.obrinex.fanliapp.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RedPacketActionClickListener extends DebouncingOnClickListener {
    final DialogRedPacket_ViewBinding binding;
    final DialogRedPacket packet;

    RedPacketActionClickListener(DialogRedPacket_ViewBinding dialogRedPacket_viewBinding, DialogRedPacket dialogRedPacket) {
        this.binding = dialogRedPacket_viewBinding;
        this.packet = dialogRedPacket;
    }

    @Override
    public void doClick(View view) {
        packet.onViewClicked(view);
    }
}
