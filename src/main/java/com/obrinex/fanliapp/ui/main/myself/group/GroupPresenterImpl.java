/*
 * Sends the group screen's three POST requests. Each method starts from fresh params from
 * Api.newRequestParams and puts the given token in an Authorization header. It then posts to its
 * Api endpoint and runs the request with a callback that holds this presenter and its lifecycle
 * provider and passes the result to the view.
 */
package com.obrinex.fanliapp.ui.main.myself.group;

import com.obrinex.fanliapp.api.Api;
import com.obrinex.fanliapp.base.BasePresenter;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.BaseRequest;
import com.lzy.okgo.request.PostRequest;
import com.trello.rxlifecycle.LifecycleProvider;

public class GroupPresenterImpl extends BasePresenter<GroupView> implements GroupPresenter {
    public GroupPresenterImpl(LifecycleProvider lifecycle) {
        super(lifecycle);
    }

    public void fetchFans(String authorization) {
        HttpParams params = Api.newRequestParams();
        HttpHeaders headers = new HttpHeaders();
        headers.put("Authorization", authorization);
        // The result is cast to PostRequest to call execute, so serverPost must return a
        // PostRequest here, or a ClassCastException is thrown.
        BaseRequest request = Api.serverPost(params, Api.FENSI_LIST);
        request.headers(headers);
        ((PostRequest) request).execute(new GroupFansCallback(this, this.getLifecycleProvider()));
    }

    /**
     * Results go to GroupMyTeamCallback and then to showMyTeam.
     */
    public void fetchTeam(String authorization) {
        HttpParams params = Api.newRequestParams();
        HttpHeaders headers = new HttpHeaders();
        headers.put("Authorization", authorization);
        BaseRequest request = Api.serverPost(params, Api.MY_TEAM_LIST);
        request.headers(headers);
        ((PostRequest) request).execute(new GroupMyTeamCallback(this, this.getLifecycleProvider()));
    }

    /**
     * Results go to GroupInvitationCallback and then to showInvitation.
     */
    public void fetchInvitation(String authorization) {
        HttpParams params = Api.newRequestParams();
        HttpHeaders headers = new HttpHeaders();
        headers.put("Authorization", authorization);
        BaseRequest request = Api.serverPost(params, Api.INVITATION_POSTER_LIST);
        request.headers(headers);
        ((PostRequest) request).execute(new GroupInvitationCallback(this, this.getLifecycleProvider()));
    }
}
