/*
 * Shows a prompt dialog built from dialog_commodity_empty, whose one button hands this fragment to
 * CommodityEmptyGotoListener. The static context is shared by every instance, and the newest
 * newInstance or attach call wins. onStart then stretches the dialog window to the screen's width.
 */
package com.obrinex.fanliapp.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.obrinex.fanliapp.R;
import com.trello.rxlifecycle.components.support.RxAppCompatDialogFragment;

/**
 * 未识别到商品弹框: shown when the clipboard names no goods. Its button opens the search page.
 * context is static: set by newInstance and again on attach, and cleared on detach, like DialogCommodity.
 */
public class DialogCommodityEmpty extends RxAppCompatDialogFragment {
    static Context context;

    public DialogCommodityEmpty() {
    }

    public static DialogCommodityEmpty newInstance(Context context) {
        DialogCommodityEmpty.context = context;
        return new DialogCommodityEmpty();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        DialogCommodityEmpty.context = context;
    }

    @Override
    public void onDetach() {
        // The static context is cleared only while it still equals this fragment's own context, so
        // a context set by a newer dialog survives this one's detach.
        if (DialogCommodityEmpty.context == getContext()) {
            DialogCommodityEmpty.context = null;
        }
        super.onDetach();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_commodity_empty, container, false);
        //去搜索
        view.findViewById(R.id.dialog_commodity_empty_goto).setOnClickListener(new CommodityEmptyGotoListener(this));
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        // Full screen width, with height that follows the content.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A null background drops the dialog theme's window frame, so only the inflated layout's
        // own background shows.
        window.setBackgroundDrawable(null);
    }
}
