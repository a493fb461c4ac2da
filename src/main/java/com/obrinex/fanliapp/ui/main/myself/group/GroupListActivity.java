/*
 * Screen that shows either the user's team or the fans list, chosen by the "type" intent extra.
 * initData builds only the adapter for that mode, attaches an empty view whose second button
 * requests invitation data, and starts the matching request through GroupPresenterImpl. The
 * callbacks then call showMyTeam, showFans or showInvitation, which flatten the results into the
 * adapter or open the share page.
 */
package com.obrinex.fanliapp.ui.main.myself.group;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.obrinex.fanliapp.R;
import com.obrinex.fanliapp.adapter.FansRecyclerAdapter;
import com.obrinex.fanliapp.adapter.GroupRecyclerAdapter;
import com.obrinex.fanliapp.base.BaseActivity;
import com.obrinex.fanliapp.bean.FenSi;
import com.obrinex.fanliapp.bean.InvitationBean;
import com.obrinex.fanliapp.bean.MyTeam;
import com.obrinex.fanliapp.helper.UserPrefs;
import com.obrinex.fanliapp.empty.EmptyGroup;
import com.obrinex.fanliapp.result.FensiResult;
import com.obrinex.fanliapp.result.MyTeamResult;
import com.obrinex.fanliapp.result.StartResult;
import com.obrinex.fanliapp.ui.ActivityNavigator;
import com.obrinex.fanliapp.view.ImmerseToolBar;

import java.util.ArrayList;
import java.util.List;

public class GroupListActivity extends BaseActivity<GroupView, GroupPresenterImpl> implements GroupView {

    @BindView(R.id.toolBar)
    ImmerseToolBar toolBar;
    @BindView(R.id.activity_group_recycler)
    RecyclerView activityGroupRecycler;

    private String type;

    private GroupRecyclerAdapter groupAdapter;
    /**
     * Only one of the two adapters is created, depending on mode, and the other stays null;
     * showMyTeam and showFans each use only their own.
     */
    private FansRecyclerAdapter fansAdapter;
    /**
     * These hold the last item handled by the show methods' loops; nothing else reads them.
     */
    private MyTeam currentTeamMember;
    private FenSi currentFan;

    @Override
    protected GroupPresenterImpl createPresenter() {
        // Also sets the inherited lightStatusBar flag to false, alongside the dark back icon and
        // white toolbar chosen in initData.
        lightStatusBar = false;
        return new GroupPresenterImpl(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group;
    }

    @Override
    protected void initData() {
        type = getIntent().getStringExtra("type");

        setupImmerseBar(toolBar);
        super.actionBar.setTitle("group".equals(type) ? "我的团队" : "粉丝贡献").setLeftImage(R.mipmap.icon_back_dark).setLeftClickListener(new GroupBackClickListener(this));
        super.actionBar.getActionbarTitle().setTextColor(getResources().getColor(R.color.title_text_dark));
        toolBar.setBackgroundRes(R.color.white);
        activityGroupRecycler.setLayoutManager(new LinearLayoutManager(this));
        // Only "group" picks team mode; any other value, null included, loads fans.
        if ("group".equals(type)) {
            groupAdapter = new GroupRecyclerAdapter(this);
            groupAdapter.setEmptyView(new EmptyGroup(this).setListener(new GroupEmptyListener(this)));
            activityGroupRecycler.setAdapter(groupAdapter);
            getPresenter().fetchTeam(UserPrefs.getAuthorization(this));
        } else {
            fansAdapter = new FansRecyclerAdapter(this);
            fansAdapter.setEmptyView(new EmptyGroup(this).setListener(new FansEmptyListener(this)));
            activityGroupRecycler.setAdapter(fansAdapter);
            getPresenter().fetchFans(UserPrefs.getAuthorization(this));
        }
    }

    /**
     * Flattens today's members, then yesterday's, into one list and flags only the first of each
     * group to show its day. With 2 today and 3 yesterday, the flags are true, false, true, false,
     * false; if today is empty, yesterday's first is still flagged.
     */
    @Override
    public void showMyTeam(MyTeamResult myTeamResult) {
        List<MyTeam> teams = new ArrayList<>();
        for (int i = 0; i < myTeamResult.getToday().size(); i++) {
            currentTeamMember = myTeamResult.getToday().get(i);
            currentTeamMember.setShowDay(i == 0);
            teams.add(currentTeamMember);
        }
        for (int i = 0; i < myTeamResult.getYesterday().size(); i++) {
            currentTeamMember = myTeamResult.getYesterday().get(i);
            currentTeamMember.setShowDay(i == 0);
            teams.add(currentTeamMember);
        }
        groupAdapter.setNewData(teams);
    }

    /**
     * Same flattening as showMyTeam, for fans: today then yesterday, with only the first of each
     * group flagged.
     */
    @Override
    public void showFans(FensiResult fensiResult) {
        List<FenSi> fensis = new ArrayList<>();
        for (int i = 0; i < fensiResult.getToday().size(); i++) {
            currentFan = fensiResult.getToday().get(i);
            currentFan.setShowDay(i == 0);
            fensis.add(currentFan);
        }
        for (int i = 0; i < fensiResult.getYesterday().size(); i++) {
            currentFan = fensiResult.getYesterday().get(i);
            currentFan.setShowDay(i == 0);
            fensis.add(currentFan);
        }
        fansAdapter.setNewData(fensis);
    }

    @Override
    public void showError(Throwable error) {

    }

    /**
     * Always opens the share page with a fixed title and the start result's invite-friends value.
     * With a URL and a non-empty list, it passes the URL and the first list item. With a URL but
     * no list entries, it passes the URL and an empty string. With a null bean or URL, it passes
     * two empty strings.
     */
    @Override
    public void showInvitation(InvitationBean invitation) {
        if (invitation != null && invitation.getList() !=
                null && invitation.getUrl() != null && invitation.getList().size() > 0) {
            ActivityNavigator.startMerchantsInActivityWithShare(this, "邀请赚钱", StartResult.startResult.getInviteFriends(), invitation.getUrl(), invitation.getList().get(0));
        }else if (invitation != null && invitation.getUrl() != null) {
            ActivityNavigator.startMerchantsInActivityWithShare(this, "邀请赚钱", StartResult.startResult.getInviteFriends(), invitation.getUrl(), "");
        }else {
            ActivityNavigator.startMerchantsInActivityWithShare(this, "邀请赚钱", StartResult.startResult.getInviteFriends(), "", "");
        }
    }
}
