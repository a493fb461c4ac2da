/*
 * Drives the favourites and history modes of CollectListActivity under Robolectric against a live
 * server. Each test seeds UserHistoryStore with goods details fetched by detail(), opens the
 * screen from a Myself-tab row, and taps row buttons and the clear dialog. Assertions check both
 * the adapter's data and the store, so every row action must update both. The order of checks
 * matters: each tap's intent is consumed by getNextStartedActivity, and each deletion shrinks the
 * list that later rows are read from.
 */
package com.obrinex.fanliapp.ui.main.myself.collect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.obrinex.fanliapp.R;
import com.obrinex.fanliapp.adapter.CollectRecyclerAdapter;
import com.obrinex.fanliapp.adapter.HistoryRecyclerAdapter;
import com.obrinex.fanliapp.bean.detail.DetailBean;
import com.obrinex.fanliapp.dialog.DialogTipTorF;
import com.obrinex.fanliapp.helper.UserHistoryStore;
import com.obrinex.fanliapp.ui.main.MainActivity;
import com.obrinex.fanliapp.ui.main.detail.DetailActivity;
import com.obrinex.fanliapp.ui.main.mall.MallFragment;
import com.obrinex.fanliapp.ui.main.myself.MyselfRows;
import com.obrinex.fanliapp.ui.main.myself.SignedIn;
import com.obrinex.fanliapp.ui.similar.SimilarActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import okhttp3.FormBody;
import org.junit.Rule;
import org.junit.rules.TestRule;
import com.obrinex.fanliapp.AppHost;

/** My favourites and my browsing history, kept per user on the device. */
@RunWith(RobolectricTestRunner.class)
public class CollectListActivityTest {
    @Rule
    public final TestRule screens = AppHost.screens();

    /**
     * Asks the server for the goods detail of an item on a platform and binds the JSON's data
     * field to a DetailBean. The stored favourites and history therefore hold what the detail
     * endpoint returns rather than hand-built beans.
     */
    private static DetailBean detail(String itemId, String platformId) {
        return JSON.parseObject(SignedIn.post("/mobile/goods/getItemGoodsDetail", new FormBody.Builder().add("itemId", itemId)
                .add("platformId", platformId).build()).getString("data"), DetailBean.class);
    }

    /**
     * Both the favourites and the history mode use this one recycler id, so the same lookup works
     * for either screen.
     */
    private static RecyclerView list(Activity screen) {
        return screen.findViewById(R.id.activity_collect_recycler);
    }

    /** Taps a button of the clear dialog the toolbar's clear icon opens. */
    private static void clear(CollectListActivity screen, int button) {
        // The right toolbar image opens the DialogTipTorF, so it must be tapped before the loop.
        // The loop then finds the dialog among the attached fragments by type rather than by tag
        // and taps the given button inside its view; if no such dialog is attached, nothing is
        // tapped.
        SignedIn.tap(screen.actionBar.getActionbarRightImage());
        for (Fragment dialog : screen.getSupportFragmentManager().getFragments()) {
            if (dialog instanceof DialogTipTorF) SignedIn.tap(dialog.getView().findViewById(button));
        }
    }

    @Test
    public void favouritesOpenSimilarAndDetailDeleteOneAndClearAll() {
        // Both tests use the same number, so they act as the same user.
        MainActivity main = MyselfRows.start("13800000001");
        Context app = main.getApplication();
        // Two items are added and the second one is added last. The check on index 0 below expects
        // the most recently added item to be listed first.
        UserHistoryStore.addCollect(app, detail("620004", "1"));
        UserHistoryStore.addCollect(app, detail("100020003", "2"));
        CollectListActivity collect = MyselfRows.open(main, R.id.fragment_myself_collect);
        assertEquals("我的收藏", collect.actionBar.getActionbarTitle().getText().toString());
        CollectRecyclerAdapter adapter = (CollectRecyclerAdapter) list(collect).getAdapter();
        assertEquals("100020003", adapter.getData().get(0).getItemId());
        // jd holds the first row's view, which is the item added second; all three taps below act
        // on it.
        View jd = MyselfRows.row(list(collect), 0);

        // Each tap is followed by getNextStartedActivity, which removes that intent, so the next
        // check reads only the intent started by the following tap.
        SignedIn.tap(jd.findViewById(R.id.ll_details_collect));
        assertEquals(SimilarActivity.class.getName(), shadowOf(collect).getNextStartedActivity().getComponent().getClassName());
        SignedIn.tap(jd.findViewById(R.id.rl_ll_goods_promote_collect));
        android.content.Intent detail = shadowOf(collect).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("100020003", detail.getStringExtra("itemId"));

        // Deleting the shown row leaves only the earlier item. Checking the store as well as the
        // adapter shows that the delete writes through to UserHistoryStore.
        SignedIn.tap(jd.findViewById(R.id.ll_delete));
        assertEquals(1, adapter.getData().size());
        assertEquals("620004", UserHistoryStore.getCollects(app).get(0).getItemId());

        // dialog_tip_right confirms the clear here, while the history test taps dialog_tip_left to
        // cancel it, so the button id decides whether the data is wiped.
        clear(collect, R.id.dialog_tip_right);
        assertTrue(UserHistoryStore.getCollects(app).isEmpty());
        assertTrue(adapter.getData().isEmpty());
        // the empty view leads to the Mall tab
        SignedIn.tap(MyselfRows.row(list(collect), 0).findViewById(R.id.btn_go_look));
        // Tapping the empty view's button finishes this screen, but the switch to the Mall tab
        // happens later. The main looper is therefore advanced 600 ms before the shown tab is
        // read.
        assertTrue(collect.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(MallFragment.class, MyselfRows.shownTab(main).getClass());
    }

    @Test
    public void historyKeepsOnCancelAndEmptiesAsRowsAreDeleted() {
        // History mode is opened from a different Myself row but uses the same CollectListActivity
        // class.
        MainActivity main = MyselfRows.start("13800000001");
        Context app = main.getApplication();
        UserHistoryStore.addHistory(app, detail("300030004", "3"));
        CollectListActivity history = MyselfRows.open(main, R.id.fragment_myself_history);
        assertEquals("浏览历史", history.actionBar.getActionbarTitle().getText().toString());
        HistoryRecyclerAdapter adapter = (HistoryRecyclerAdapter) list(history).getAdapter();
        assertEquals("300030004", adapter.getData().get(0).getItemId());
        // favourites are apart from history, and each user has his own
        assertTrue(UserHistoryStore.getCollects(app).isEmpty());
        // Signing in as another number must show an empty history, and signing back in must bring
        // it back, so the store keeps records per signed-in user. The switch back is needed before
        // the clear dialog below acts on this user's data.
        SignedIn.as(app, "13800000005");
        assertTrue(UserHistoryStore.getHistory(app).isEmpty());
        SignedIn.as(app, "13800000001");

        // dialog_tip_left cancels the clear, so the single record must still be there afterwards.
        clear(history, R.id.dialog_tip_left);
        assertEquals(1, UserHistoryStore.getHistory(app).size());
        // row is read once and reused. After tv_delete that row is gone, so the empty view is
        // looked up fresh at position 0.
        View row = MyselfRows.row(list(history), 0);
        SignedIn.tap(row.findViewById(R.id.btn_detail));
        assertEquals(SimilarActivity.class.getName(), shadowOf(history).getNextStartedActivity().getComponent().getClassName());
        SignedIn.tap(row.findViewById(R.id.btn_action));
        assertEquals(DetailActivity.class.getName(), shadowOf(history).getNextStartedActivity().getComponent().getClassName());
        SignedIn.tap(row.findViewById(R.id.tv_delete));
        assertTrue(UserHistoryStore.getHistory(app).isEmpty());
        // In history mode the empty view's button is btn_sure rather than btn_go_look, and the
        // test checks only that the screen finishes.
        SignedIn.tap(MyselfRows.row(list(history), 0).findViewById(R.id.btn_sure));
        assertTrue(history.isFinishing());
    }
}
