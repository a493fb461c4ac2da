/*
 * Reacts to the clear-confirm dialog. The left button only dismisses it; the right one clears the
 * stored list for the activity's mode, reloads the screen, dismisses the dialog and shows a toast.
 */
package com.obrinex.fanliapp.ui.main.myself.collect;

import com.obrinex.fanliapp.helper.ToastUtil;
import com.obrinex.fanliapp.helper.UserHistoryStore;
import com.obrinex.fanliapp.dialog.DialogTipTorF;

class CollectClearDialogListener implements DialogTipTorF.TipListener {
    final CollectClearClickListener clickListener;

    CollectClearDialogListener(CollectClearClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onLeftClick() {
        clickListener.activity.clearDialog.dismiss();
    }

    @Override
    public void onRightClick() {
        // Only "history" clears history; every other type, null included, clears favourites.
        if ("history".equals(clickListener.activity.type)) {
            UserHistoryStore.clearHistory(clickListener.activity);
            clickListener.activity.onRefresh();
        } else {
            UserHistoryStore.clearCollects(clickListener.activity);
            clickListener.activity.onRefresh();
        }
        clickListener.activity.clearDialog.dismiss();
        // prepare is given the activity before show is called.
        ToastUtil toast = ToastUtil.getInstance();
        toast.prepare(clickListener.activity);
        toast.show();
    }
}
