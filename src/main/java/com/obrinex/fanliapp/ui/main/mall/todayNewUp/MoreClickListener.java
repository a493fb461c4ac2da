/*
 * Opens a CategoryPopupWindow anchored to the "more" icon. The popup is built from the trimmed
 * category list and wired to the activity's pager and tab layout. When the popup closes,
 * PopupDismissListener handles the dismissal.
 */
package com.obrinex.fanliapp.ui.main.mall.todayNewUp;

import android.view.View;

import com.obrinex.fanliapp.view.CategoryPopupWindow;

import java.util.List;

class MoreClickListener implements View.OnClickListener {
    private final TodayNewUpActivity activity;
    private final List classifiesList;

    MoreClickListener(TodayNewUpActivity activity, List classifiesList) {
        this.activity = activity;
        this.classifiesList = classifiesList;
    }

    @Override
    public void onClick(View view) {
        CategoryPopupWindow popup = new CategoryPopupWindow(activity, classifiesList, activity.todayPager, activity.todayTabLayout);
        popup.showAtAnchor(activity.todayMore);
        popup.setOnDismissListener(new PopupDismissListener(this, popup));
    }
}
