/*
 * Restores full background opacity on the category popup when it is dismissed.
 */
package com.obrinex.fanliapp.ui.main.mall.nineNinePackageMail;

import android.widget.PopupWindow;

import com.obrinex.fanliapp.view.CategoryPopupWindow;

class NineNinePopupDismissListener implements PopupWindow.OnDismissListener {

    final NineNinePopupClickListener listener;
    final CategoryPopupWindow categoryPopupWindow;

    NineNinePopupDismissListener(NineNinePopupClickListener listener, CategoryPopupWindow categoryPopupWindow) {
        this.listener = listener;
        this.categoryPopupWindow = categoryPopupWindow;
    }

    @Override
    public void onDismiss() {
        // An alpha of 1f is fully opaque.
        categoryPopupWindow.setBackgroundAlpha(1f);
    }
}
