/*
 * Opens a goods search for a tapped history label, using the activity's searchHistory entry at
 * that position and its selected searchType.
 */
package com.obrinex.fanliapp.ui.main.mall.homeSearch;

import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.obrinex.fanliapp.ui.ActivityNavigator;

class HistoryLabelClickListener implements LabelsView.OnLabelClickListener {
    final HomeSearchActivity activity;

    HistoryLabelClickListener(HomeSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLabelClick(TextView label, Object data, int position) {
        // Depends on the labels having been set from searchHistory, so positions line up.
        ActivityNavigator.startGoodsSearchWithPlatform(activity, activity.searchHistory.get(position), "hot_words_search", activity.searchType);
    }
}
