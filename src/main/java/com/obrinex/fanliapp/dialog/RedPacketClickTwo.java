/*
 * Passes each debounced click from a bound view to DialogRedPacket.onViewClicked; butterknife's
 * base class drops rapid repeat clicks before doClick runs.
 */
package com.obrinex.fanliapp.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RedPacketClickTwo extends DebouncingOnClickListener {

    final DialogRedPacket_ViewBinding binding;
    final DialogRedPacket dialog;

    RedPacketClickTwo(DialogRedPacket_ViewBinding binding, DialogRedPacket dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onViewClicked(view);
    }
}
