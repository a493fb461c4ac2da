/*
 * Wires DialogRedPacket to its inflated layout and undoes this on unbind. Six fields are filled.
 * Three clickable views are found, cast and given debouncing listeners, and three display-only
 * views are looked up by type. The close and Alipay views get listeners but no field. All five
 * listeners call onViewClicked, which tells them apart by id. unbind nulls the six fields, removes
 * the five listeners and may run only once.
 */
package com.obrinex.fanliapp.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.fanliapp.R;

public class DialogRedPacket_ViewBinding implements Unbinder {
    private DialogRedPacket target;

    /**
     * These views are kept only so unbind can remove the listeners set on them.
     */
    private View rootBtnView;
    private View pressRootBtnView;
    private View pressRootView;
    private View closeView;
    private View alipayView;

    @UiThread
    public DialogRedPacket_ViewBinding(DialogRedPacket target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws, with the field and method in the message, if the id is not in
        // the layout.
        view = Utils.findRequiredView(source, R.id.dialog_redpacket_root_btn, "field 'dialogRedpacketRootBtn' and method 'onViewClicked'");
        target.dialogRedpacketRootBtn = Utils.castView(view, R.id.dialog_redpacket_root_btn, "field 'dialogRedpacketRootBtn'", ImageView.class);
        rootBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These three views are found and cast in one step and get no listener.
        target.dialogRedpacketRoot = Utils.findRequiredViewAsType(source, R.id.dialog_redpacket_root, "field 'dialogRedpacketRoot'", RelativeLayout.class);
        target.dialogRedpacketPressRootMoney = Utils.findRequiredViewAsType(source, R.id.dialog_redpacket_press_root_money, "field 'dialogRedpacketPressRootMoney'", TextView.class);
        target.dialogRedpacketPressRootAccount = Utils.findRequiredViewAsType(source, R.id.dialog_redpacket_press_root_account, "field 'dialogRedpacketPressRootAccount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.dialog_redpacket_press_root_btn, "field 'dialogRedpacketPressRootBtn' and method 'onViewClicked'");
        target.dialogRedpacketPressRootBtn = Utils.castView(view, R.id.dialog_redpacket_press_root_btn, "field 'dialogRedpacketPressRootBtn'", ImageView.class);
        pressRootBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The opened panel is both a field and a click target, so a tap on it reaches the dismiss
        // branch of onViewClicked.
        view = Utils.findRequiredView(source, R.id.dialog_redpacket_press_root, "field 'dialogRedpacketPressRoot' and method 'onViewClicked'");
        target.dialogRedpacketPressRoot = Utils.castView(view, R.id.dialog_redpacket_press_root, "field 'dialogRedpacketPressRoot'", LinearLayout.class);
        pressRootView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The close and Alipay views need only a click handler, so the failure message names just
        // the method.
        view = Utils.findRequiredView(source, R.id.dialog_redpacket_close, "method 'onViewClicked'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.dialog_redpacket_alipay, "method 'onViewClicked'");
        alipayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DialogRedPacket target = this.target;
        // target is nulled before anything is cleared, so a second call throws instead of touching
        // the views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dialogRedpacketRootBtn = null;
        target.dialogRedpacketRoot = null;
        target.dialogRedpacketPressRootMoney = null;
        target.dialogRedpacketPressRootAccount = null;
        target.dialogRedpacketPressRootBtn = null;
        target.dialogRedpacketPressRoot = null;

        // Each stored view drops its listener; otherwise the view would keep the dialog reachable.
        rootBtnView.setOnClickListener(null);
        rootBtnView = null;
        pressRootBtnView.setOnClickListener(null);
        pressRootBtnView = null;
        pressRootView.setOnClickListener(null);
        pressRootView = null;
        closeView.setOnClickListener(null);
        closeView = null;
        alipayView.setOnClickListener(null);
        alipayView = null;
    }
}
