/*
 * Checks GroupListActivity in its team and fans modes against server data that loads
 * asynchronously. Each test therefore waits with AppHost.waitFor until the adapter is filled
 * before it reads rows. The team test indexes members by user name to check direct and indirect
 * types, that only recent joiners appear, and that day headers sit on the first and last entries.
 * The empty-team test signs in as a user with no invitees and drives the two buttons of the empty
 * view.
 */
package com.obrinex.fanliapp.ui.main.myself.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.obrinex.fanliapp.AppHost;
import com.obrinex.fanliapp.R;
import com.obrinex.fanliapp.adapter.FansRecyclerAdapter;
import com.obrinex.fanliapp.adapter.GroupRecyclerAdapter;
import com.obrinex.fanliapp.bean.FenSi;
import com.obrinex.fanliapp.bean.MyTeam;
import com.obrinex.fanliapp.result.StartResult;
import com.obrinex.fanliapp.ui.main.MainActivity;
import com.obrinex.fanliapp.ui.main.myself.MyselfRows;
import com.obrinex.fanliapp.ui.main.myself.SignedIn;
import com.obrinex.fanliapp.ui.utils.MerchantsInActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Rule;
import org.junit.rules.TestRule;

/** My team and my fans' contributions, joined today and yesterday, from the Myself tab. */
@RunWith(RobolectricTestRunner.class)
public class GroupListActivityTest {
    @Rule
    public final TestRule screens = AppHost.screens();

    /**
     * The team and fans modes share this recycler id; each test casts the adapter to the class
     * used by its own mode.
     */
    private static RecyclerView list(GroupListActivity group) {
        return group.findViewById(R.id.activity_group_recycler);
    }

    @Test
    public void theTeamListsTodayThenYesterdayWithDirectAndIndirectMembers() {
        MainActivity main = MyselfRows.start("13800000001");
        GroupListActivity group = MyselfRows.open(main, R.id.fragment_myself_group);
        GroupRecyclerAdapter adapter = (GroupRecyclerAdapter) list(group).getAdapter();
        // Data arrives from the network after the screen opens, so reading the adapter earlier
        // would see an empty list.
        assertTrue(AppHost.waitFor(() -> !adapter.getData().isEmpty()));
        // Members are keyed by name so the checks do not depend on the order the server returns
        // within a day. If two members shared a name, only the last one would be kept.
        Map<String, MyTeam> byName = new HashMap<>();
        for (MyTeam member : adapter.getData()) byName.put(member.getUserName(), member);
        // 王小雨 (invited by 李梅) and 陈静 (invited by 王小雨) joined today, 赵强 yesterday, 周明 five days ago
        assertEquals("1", byName.get("王小雨").getUserType());
        assertEquals("2", byName.get("陈静").getUserType());
        // Only today and yesterday are listed, so an older joiner must be absent.
        assertFalse(byName.containsKey("周明"));
        List<MyTeam> members = adapter.getData();
        // isShowDay marks the first entry of a day's group. The first row opens today's group, and
        // the last row, the only one from yesterday, opens yesterday's group.
        assertTrue(members.get(0).isShowDay());
        assertEquals("赵强", members.get(members.size() - 1).getUserName());
        assertTrue(members.get(members.size() - 1).isShowDay());
        // indexOf gives the adapter position of the indirect member, so the test checks the bound
        // row view and not just the bean.
        assertEquals("【间接粉丝】", ((TextView) MyselfRows.row(list(group), members.indexOf(byName.get("陈静")))
                .findViewById(R.id.tv_type)).getText().toString());
    }

    @Test
    public void fansShowTheirContribution() {
        MainActivity main = MyselfRows.start("13800000001");
        GroupListActivity fans = MyselfRows.open(main, R.id.fragment_myself_fans);
        assertEquals("粉丝贡献", fans.actionBar.getActionbarTitle().getText().toString());
        FansRecyclerAdapter adapter = (FansRecyclerAdapter) list(fans).getAdapter();
        assertTrue(AppHost.waitFor(() -> !adapter.getData().isEmpty()));
        // The last fan's contribution string must appear unchanged in the income text view, so the
        // adapter binds it without formatting.
        FenSi last = adapter.getData().get(adapter.getData().size() - 1);
        assertEquals("赵强", last.getUserName());
        assertEquals(last.getUserContribute(), ((TextView) MyselfRows.row(list(fans), adapter.getData().size() - 1)
                .findViewById(R.id.tv_myfans_user_income)).getText().toString());
    }

    @Test
    public void anEmptyTeamOffersToInviteOrToGoBack() {
        // 陈静 has invited nobody
        MainActivity main = MyselfRows.start("13800000004");
        // With no members, position 0 is the empty view, which holds both the invite button and
        // the back button.
        GroupListActivity group = MyselfRows.open(main, R.id.fragment_myself_group);
        SignedIn.tap(MyselfRows.row(list(group), 0).findViewById(R.id.btn_looking_group));
        // The invite screen starts after an asynchronous step. peekNextStartedActivity waits for a
        // queued intent without consuming it, and AppHost.next then takes that intent.
        assertTrue(AppHost.waitFor(() -> org.robolectric.Shadows.shadowOf(group).peekNextStartedActivity() != null));
        Activity invite = AppHost.next();
        assertTrue(invite instanceof MerchantsInActivity);
        assertEquals("邀请赚钱", invite.getIntent().getStringExtra("title"));
        // The url must equal the startup result's invite link. shareUrl and bitmapUrl are checked
        // only by their endings, so the host in front of them can vary.
        assertEquals(StartResult.startResult.getInviteFriends(), invite.getIntent().getStringExtra("url"));
        assertTrue(invite.getIntent().getStringExtra("shareUrl").endsWith("/page/invite?code=D3H6J4"));
        assertTrue(invite.getIntent().getStringExtra("bitmapUrl").endsWith("/img/poster_1.png"));

        // The other button of the empty view just finishes the team screen.
        SignedIn.tap(MyselfRows.row(list(group), 0).findViewById(R.id.btn_friend_first));
        assertTrue(group.isFinishing());
    }
}
