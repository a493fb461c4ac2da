/*
 * Handles the keyboard search action and the Enter key in the search box, running the same
 * persist, navigate and list-update steps as the search button.
 */
package com.obrinex.fanliapp.ui.main.mall.homeSearch;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.obrinex.fanliapp.ui.ActivityNavigator;

class HomeSearchEditorActionListener implements TextView.OnEditorActionListener {
    final HomeSearchActivity activity;

    HomeSearchEditorActionListener(HomeSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // 处理搜索键，以及带按键事件的回车键
        if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {
            // Acts on the search action, or when a KeyEvent comes with the action, and returns
            // true to consume it. Otherwise it returns false so the default handling runs.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || event != null) {
                // Persists first, then starts the search with the activity's current searchType.
                activity.saveSearchHistory(activity.homeSearchEdit.getText().toString().trim());
                ActivityNavigator.startGoodsSearchWithPlatform(activity, activity.homeSearchEdit.getText().toString().trim(),
                        "hot_words_search", activity.searchType);
                if (activity.searchHistory.size() > 0) {
                    for (int i = 0; i < activity.searchHistory.size(); i++) {
                        if (activity.searchHistory.get(i).equals(activity.homeSearchEdit.getText().toString().trim())) {
                            // An already-listed term still consumes the event but leaves the
                            // in-memory list and labels unchanged.
                            return true;
                        }
                    }
                    activity.searchHistory.add(0, activity.homeSearchEdit.getText().toString().trim());
                } else {
                    activity.searchHistory.add(0, activity.homeSearchEdit.getText().toString().trim());
                }
                // Reveals the history section, which stays hidden while history is empty, then
                // redraws the labels from the updated list.
                activity.historyLl.setVisibility(View.VISIBLE);
                activity.historySearch.setLabels(activity.searchHistory);
                return true;
            }
        }
        return false;
    }
}
