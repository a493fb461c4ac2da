/*
 * Forwards debounced clicks to DialogRedPacket.onViewClicked; repeated taps within the base
 * class's re-enable window are dropped before doClick runs.
 */
package com.obrinex.fanliapp.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RedPacketOnClickListener extends DebouncingOnClickListener {
    final DialogRedPacket_ViewBinding binding;
    final DialogRedPacket packet;

    RedPacketOnClickListener(DialogRedPacket_ViewBinding dialogRedPacket_viewBinding, DialogRedPacket dialogRedPacket) {
        this.binding = dialogRedPacket_viewBinding;
        this.packet = dialogRedPacket;
    }

    @Override
    public void doClick(View view) {
        packet.onViewClicked(view);
    }
}
