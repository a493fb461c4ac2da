/*
 * Closes the category popup it was built with on any click, as used for the popup's "all" view.
 */
package com.obrinex.fanliapp.view;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final CategoryPopupWindow popup;

    DismissClickListener(CategoryPopupWindow categoryPopupWindow) {
        this.popup = categoryPopupWindow;
    }

    @Override
    public void onClick(View v) {
        popup.dismiss();
    }
}
