/*
 * When the category popup is dismissed, calls setBackgroundAlpha(1f) on that same popup instance,
 * which MoreClickListener passes in right after showing it.
 */
package com.obrinex.fanliapp.ui.main.mall.todayNewUp;

import android.widget.PopupWindow;

import com.obrinex.fanliapp.view.CategoryPopupWindow;

class PopupDismissListener implements PopupWindow.OnDismissListener {
    private final MoreClickListener moreClickListener;
    private final CategoryPopupWindow popup;

    PopupDismissListener(MoreClickListener moreClickListener, CategoryPopupWindow popup) {
        this.moreClickListener = moreClickListener;

        this.popup = popup;
    }

    @Override
    public void onDismiss() {
        popup.setBackgroundAlpha(1f);
    }
}
