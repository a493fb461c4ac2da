package com.obrinex.fanliapp.ui.main.myself;

import b.g.a.g.a_2;
import b.g.a.g.b_2;
import b.g.a.h.d_2;
import b.g.a.h.g_2;

import com.obrinex.fanliapp.api.Api;
import com.obrinex.fanliapp.base.BasePresenter;
import com.trello.rxlifecycle.LifecycleProvider;

/**
 * Issues the profile-screen requests. Each call sends the given authorization as the
 * "Authorization" header and routes the result through its own callback.
 */
public class MySelfPresenter extends BasePresenter<MySelfView> implements MySelfPresenterContract {

    /**
     * The lifecycle provider goes to the base presenter, and each callback is then built with
     * onRefresh().
     */
    public MySelfPresenter(LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
    }

    /**
     * Authorization is sent as given, with no empty check here. The refresh path checks it first.
     */
    public void loadTotalMoney(String authorization) {
        b_2 params = Api.newRequestParams();
        a_2 headers = new a_2();
        headers.put("Authorization", authorization);
        d_2 request = Api.serverPost(params, Api.TOTAL_MONEY);
        // The callback is attached after the headers are set. The cast throws ClassCastException
        // if Api.serverPost returns a d_2 that is not a g_2.
        request.a(headers);
        ((g_2) request).a(new TotalMoneyCallback(this, onRefresh()));
    }

    /**
     * Same request shape as loadTotalMoney, aimed at the invitation poster list.
     */
    public void loadInvitation(String authorization) {
        b_2 params = Api.newRequestParams();
        a_2 headers = new a_2();
        headers.put("Authorization", authorization);
        d_2 request = Api.serverPost(params, Api.INVITATION_POSTER_LIST);
        request.a(headers);
        ((g_2) request).a(new InvitationCallback(this, onRefresh()));
    }

    /**
     * Same request shape, aimed at refreshing user info. Pull-to-refresh calls only this one.
     */
    public void loadUserData(String authorization) {
        b_2 params = Api.newRequestParams();
        a_2 headers = new a_2();
        headers.put("Authorization", authorization);
        d_2 request = Api.serverPost(params, Api.REFRESH_USER_INFO);
        request.a(headers);
        ((g_2) request).a(new UserDataCallback(this, onRefresh()));
    }
}
