/*
 * Exercises UserPrefs and UserHistoryStore on the test application's preferences: stored values
 * survive until clearAll, collects are kept per user id with the latest addition first and removed
 * by item id alone, and with no user id set a mutator shows a login toast and stores nothing.
 */
package com.obrinex.fanliapp.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.obrinex.fanliapp.bean.Collect;
import com.obrinex.fanliapp.bean.detail.DetailBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PrefsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void userPrefsKeepValuesUntilClearAll() {
        UserPrefs.setAuthorization(context, "tok");
        UserPrefs.setCompanyAll(context, "{}");
        assertEquals("tok", UserPrefs.getAuthorization(context));
        assertEquals("{}", UserPrefs.getCompanyAll(context));
        UserPrefs.clearAll(context);
        // After clearAll the getter answers the empty string, not null.
        assertEquals("", UserPrefs.getAuthorization(context));
    }

    @Test
    public void collectsArePerUserAndRemovedByItemId() {
        UserPrefs.setMyUserId(context, "u1");
        DetailBean bean = new DetailBean();
        bean.setItemId("42");
        bean.setItemTitle("t");
        UserHistoryStore.addCollect(context, bean);
        bean.setItemId("43");
        // The same bean is added again under a new id; index 0 holding "43" shows the later
        // addition is listed first.
        UserHistoryStore.addCollect(context, bean);
        assertEquals("43", UserHistoryStore.getCollects(context).get(0).getItemId());
        Collect first = new Collect();
        first.setItemId("42");
        // A Collect carrying only item id 42 is enough to remove the entry, so matching uses the
        // id and nothing else.
        UserHistoryStore.removeCollect(context, first);
        assertEquals(1, UserHistoryStore.getCollects(context).size());

        UserPrefs.setMyUserId(context, "u2");
        // Switching to u2 shows an empty list while u1's entry remains stored, so collects are
        // keyed by user id.
        assertTrue(UserHistoryStore.getCollects(context).isEmpty());
    }

    @Test
    public void withoutUserMutatorsAskToLogIn() {
        // No user id is set in this test, so the add is refused with a toast and the history stays
        // empty.
        UserHistoryStore.addSearchHistory(context, "shoes");
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertTrue(UserHistoryStore.getSearchHistory(context).isEmpty());
    }
}
