package com.obrinex.fanliapp.ui.main.myself.group;

import com.obrinex.fanliapp.api.Api;
import com.obrinex.fanliapp.base.BasePresenter;
import b.g.a.g.a_2;
import b.g.a.g.b_2;
import b.g.a.h.d_2;
import b.g.a.h.g_2;
import com.trello.rxlifecycle.LifecycleProvider;

/**
 * Sends the three authorised POST requests for the team and fans screens, each with its own
 * response callback.
 */
public class GroupPresenterImpl extends BasePresenter<GroupView> implements GroupPresenter {
    public GroupPresenterImpl(LifecycleProvider lifecycle) {
        super(lifecycle);
    }

    /**
     * Each call builds new params and headers, and sends the UserPrefs token as the Authorization
     * header.
     */
    public void fetchFans(String authorization) {
        b_2 params = Api.newRequestParams();
        a_2 headers = new a_2();
        headers.put("Authorization", authorization);
        d_2 request = Api.serverPost(params, Api.FENSI_LIST);
        request.a(headers);
        ((g_2) request).a(new GroupFansCallback(this, this.onRefresh()));
    }

    /**
     * Same request shape as fetchFans, sent to the team-list endpoint.
     */
    public void fetchTeam(String authorization) {
        b_2 params = Api.newRequestParams();
        a_2 headers = new a_2();
        headers.put("Authorization", authorization);
        d_2 request = Api.serverPost(params, Api.MY_TEAM_LIST);
        request.a(headers);
        ((g_2) request).a(new GroupMyTeamCallback(this, this.onRefresh()));
    }

    /**
     * Same request shape again; the reply opens the invite page, not a list.
     */
    public void fetchInvitation(String authorization) {
        b_2 params = Api.newRequestParams();
        a_2 headers = new a_2();
        headers.put("Authorization", authorization);
        d_2 request = Api.serverPost(params, Api.INVITATION_POSTER_LIST);
        request.a(headers);
        ((g_2) request).a(new GroupInvitationCallback(this, this.onRefresh()));
    }
}
