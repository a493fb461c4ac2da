/*
 * Builds the two invite-code requests and posts them to the server, then hands each reply to a
 * callback that updates the attached InviteCodeView. checkInviteCode sends the code and unionId to
 * the check endpoint. submitInviteCode sends the login fields to the login endpoint. Both
 * callbacks receive the lifecycle provider that was passed in at construction.
 */
package com.obrinex.fanliapp.ui.login.invitecode;

import com.obrinex.fanliapp.api.Api;
import com.obrinex.fanliapp.base.BasePresenter;
import com.trello.rxlifecycle.LifecycleProvider;

import com.lzy.okgo.model.HttpParams;

public class InviteCodePresenter extends BasePresenter<InviteCodeView> implements InviteCodePresenterContract {

    public InviteCodePresenter(LifecycleProvider lifecycle) {
        super(lifecycle);
    }

    /**
     * 验证邀请码api
     */
    public void checkInviteCode(String inviteCode, String unionId) {
        HttpParams params = Api.newRequestParams();
        // The empty boolean array fills the varargs flag parameter of OkGo's HttpParams.put, which
        // leaves that flag at its default.
        params.put("inviteCode", inviteCode, new boolean[0]);
        params.put("unionId", unionId, new boolean[0]);

        // CheckCodeCallback receives the reply and calls showCodeCorrect or showError.
        Api.serverPost(params, Api.CHECK_INVITE_CODE).execute(new CheckCodeCallback(this, getLifecycleProvider()));
    }

    /**
     * 提交邀请码（登录）api
     */
    public void submitInviteCode(String unionId, String userPic, String userName, String inviteCode, String sex, String city, String phone, String device, String deviceId) {
        HttpParams params = Api.newRequestParams();
        params.put("unionId", unionId, new boolean[0]);
        params.put("userPic", userPic, new boolean[0]);
        params.put("userName", userName, new boolean[0]);
        params.put("inviteCode", inviteCode, new boolean[0]);
        params.put("sex", sex, new boolean[0]);
        params.put("city", city, new boolean[0]);
        params.put("phone", phone, new boolean[0]);
        params.put("device", device, new boolean[0]);
        params.put("deviceId", deviceId, new boolean[0]);

        // LoginCallback parses the reply into UserData and calls onLoginSuccess.
        Api.serverPost(params, Api.WX_LOGIN).execute(new LoginCallback(this, getLifecycleProvider()));
    }


}
