/*
 * Checks the home search screen, where hot words, typed keywords and history labels each start
 * GoodsSearchActivity with type hot_words_search and the platformId of the chosen platform tab.
 * Searched words are kept as one comma-joined string under search_history in the
 * superservice_prefs preferences. The tests seed or read that string directly to check ordering,
 * deduplication and deletion, and they check when the history block is shown.
 */
package com.obrinex.fanliapp.ui.main.mall.homeSearch;

import static com.obrinex.fanliapp.ui.main.mall.MallTestSupport.nextStarted;
import static com.obrinex.fanliapp.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.obrinex.fanliapp.AppHost;
import com.obrinex.fanliapp.ui.main.mall.goodsSearch.GoodsSearchActivity;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.junit.Rule;
import org.junit.rules.TestRule;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class HomeSearchActivityTest {
    @Rule
    public final TestRule screens = AppHost.screens();

    private static HomeSearchActivity open() {
        AppHost.server();
        return AppHost.launch(new Intent(RuntimeEnvironment.getApplication(), HomeSearchActivity.class));
    }

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("superservice_prefs", Context.MODE_PRIVATE);
    }

    /**
     * Every search started from this screen must carry these values.
     */
    private static void assertSearch(Intent started, String keyword, String platformId) {
        assertEquals(GoodsSearchActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(keyword, started.getStringExtra("keyword"));
        assertEquals("hot_words_search", started.getStringExtra("type"));
        assertEquals(platformId, started.getStringExtra("platformId"));
    }

    @Test
    public void aHotWordOpensItsResultsOnTheChosenPlatformAndJoinsTheHistory() {
        HomeSearchActivity activity = open();
        // With no stored history the history block starts gone.
        assertEquals(View.GONE, activity.historyLl.getVisibility());
        // Waits for ten hot-word labels from the server.
        assertTrue(waitFor(() -> activity.everySearch.getChildCount() == 10));
        TextView hot = (TextView) activity.everySearch.getChildAt(0);

        // searchJd swaps the two indicator views and makes later searches use platformId "2"; with
        // no tab chosen it is "1".
        activity.searchJd.performClick();
        assertEquals(View.INVISIBLE, activity.detailView1.getVisibility());
        assertEquals(View.VISIBLE, activity.detailView2.getVisibility());
        hot.performClick();

        assertSearch(nextStarted(), hot.getText().toString(), "2");
        // The hot word becomes the only history entry, and the history block shows it as its first
        // label.
        assertEquals(Collections.singletonList(hot.getText().toString()), activity.getSearchHistory());
        assertEquals(View.VISIBLE, activity.historyLl.getVisibility());
        assertEquals(hot.getText(), ((TextView) activity.historySearch.getChildAt(0)).getText());
    }

    @Test
    public void aRepeatedWordMovesToTheFrontOfTheStoredHistoryOnceAndDeleteClearsIt() {
        // Stored form has each word followed by a comma, newest first.
        prefs().edit().putString("search_history", "口红,零食,").commit();
        HomeSearchActivity activity = open();
        assertEquals(2, activity.historySearch.getChildCount());

        // Surrounding spaces are trimmed before the word is searched and stored.
        activity.homeSearchEdit.setText(" 零食 ");
        activity.homeSearchSearch.performClick();
        assertSearch(nextStarted(), "零食", "1");
        // The repeated word moves to the front and is not stored twice, so there are still two
        // labels.
        assertEquals("零食,口红,", prefs().getString("search_history", null));
        assertEquals(2, activity.historySearch.getChildCount());

        // a history label searches again with the platform tab now chosen
        activity.searchPdd.performClick();
        // Choosing a platform tab starts nothing by itself.
        assertNull(nextStarted());
        activity.historySearch.getChildAt(1).performClick();
        // The label now searches with searchPdd's platformId "3".
        assertSearch(nextStarted(), "零食", "3");

        activity.searchDelete.performClick();
        // Delete removes the key itself rather than storing an empty value.
        assertFalse(prefs().contains("search_history"));
        assertEquals(0, activity.historySearch.getChildCount());
        assertEquals(View.GONE, activity.historyLl.getVisibility());
    }

    @Test
    public void anEmptyKeywordOnlyToastsFromTheButtonButTheEnterKeySearchesWithIt() {
        HomeSearchActivity activity = open();
        activity.homeSearchEdit.setText("  ");

        activity.homeSearchSearch.performClick();
        // From the button, blank input only shows this toast and starts nothing.
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());

        activity.homeSearchEdit.onKeyDown(KeyEvent.KEYCODE_ENTER, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        // The Enter key searches with the trimmed empty keyword and stores nothing in the history.
        assertSearch(nextStarted(), "", "1");
        assertFalse(prefs().contains("search_history"));
    }

    @Test
    public void theKeyboardsSearchKeySearchesTheTypedWord() {
        HomeSearchActivity activity = open();
        activity.homeSearchEdit.setText("口红");
        // The keyboard's search action starts the same search as the button, on the default
        // platform "1".
        activity.homeSearchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertSearch(nextStarted(), "口红", "1");
    }
}
