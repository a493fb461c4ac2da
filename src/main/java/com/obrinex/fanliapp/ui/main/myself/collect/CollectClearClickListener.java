/*
 * Handles the toolbar clear button. It reloads the list for the current mode from UserHistoryStore
 * and, if that list has entries, shows a confirm dialog whose right button does the clearing
 * through CollectClearDialogListener.
 */
package com.obrinex.fanliapp.ui.main.myself.collect;

import android.view.View;

import com.obrinex.fanliapp.helper.UserHistoryStore;
import com.obrinex.fanliapp.dialog.DialogTipTorF;

class CollectClearClickListener implements View.OnClickListener {
    final CollectListActivity activity;

    CollectClearClickListener(CollectListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only "collect" checks favourites; any other type, null included, checks history. An
        // empty list returns without showing a dialog.
        if ("collect".equals(activity.type)) {
            activity.collects = UserHistoryStore.getCollects(activity);
            if (activity.collects.size() == 0) return;
        } else {
            activity.histories = UserHistoryStore.getHistory(activity);
            if (activity.histories.size() == 0) return;
        }
        if (activity.clearDialog == null) {
            activity.clearDialog = DialogTipTorF.newInstance("是否清空所有收藏的商品， 清空后无法恢复！", "取消", "删除").setListener(new CollectClearDialogListener(this));
        }
        activity.clearDialog.show(activity.getSupportFragmentManager(), null);
    }
}
