/*
 * Starts a goods search for a tapped hot keyword and records it in both the stored and the
 * in-memory history, in the same order as the search button.
 */
package com.obrinex.fanliapp.ui.main.mall.homeSearch;

import android.view.View;
import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.obrinex.fanliapp.ui.ActivityNavigator;

import java.util.List;

class HotLabelClickListener implements LabelsView.OnLabelClickListener {
    final HomeSearchActivity activity;
    /**
     * Raw list of the keyword strings shown as labels, hence the String casts; its order must
     * match the label order.
     */
    final List keywords;

    HotLabelClickListener(HomeSearchActivity activity, List keywords) {
        this.activity = activity;
        this.keywords = keywords;
    }

    @Override
    public void onLabelClick(TextView label, Object data, int position) {
        ActivityNavigator.startGoodsSearchWithPlatform(activity, (String) keywords.get(position), "hot_words_search", activity.searchType);
        activity.saveSearchHistory((String) keywords.get(position));
        if (activity.searchHistory.size() > 0) {
            for (int i = 0; i < activity.searchHistory.size(); i++) {
                // A keyword already in history ends here without refreshing labels, though
                // saveSearchHistory has still moved it first in storage.
                if (activity.searchHistory.get(i).equals(keywords.get(position))) {
                    return;
                }
            }
            activity.searchHistory.add(0, (String) keywords.get(position));
        } else {
            activity.searchHistory.add(0, (String) keywords.get(position));
        }
        activity.historyLl.setVisibility(View.VISIBLE);
        activity.historySearch.setLabels(activity.searchHistory);
    }
}
