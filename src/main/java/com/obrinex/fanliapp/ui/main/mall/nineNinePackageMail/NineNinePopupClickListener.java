/*
 * On each tap of the popup icon, creates a new CategoryPopupWindow over the stored category list.
 * The popup is linked to the activity's pager and tab layout, shown anchored at the icon, and
 * given a dismiss listener.
 */
package com.obrinex.fanliapp.ui.main.mall.nineNinePackageMail;

import android.view.View;

import com.obrinex.fanliapp.view.CategoryPopupWindow;

import java.util.List;

class NineNinePopupClickListener implements View.OnClickListener {

    final NineNinePackageMailActivity activity;
    final List list;

    NineNinePopupClickListener(NineNinePackageMailActivity activity, List list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public void onClick(View v) {
        // A fresh popup on each tap reflects the current contents of the shared list.
        CategoryPopupWindow categoryPopupWindow = new CategoryPopupWindow(activity, list,
                activity.ninePager, activity.nineTabLayout);
        categoryPopupWindow.showAtAnchor(activity.ninePopupWindow);
        // This listener restores the background alpha when the popup closes.
        categoryPopupWindow.setOnDismissListener(new NineNinePopupDismissListener(this, categoryPopupWindow));
    }
}
