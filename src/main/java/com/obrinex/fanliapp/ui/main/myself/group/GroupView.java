/*
 * View contract for the group screen: the presenter's callbacks push team, fans and invitation
 * results through it.
 */
package com.obrinex.fanliapp.ui.main.myself.group;

import com.obrinex.fanliapp.base.MvpView;
import com.obrinex.fanliapp.bean.InvitationBean;
import com.obrinex.fanliapp.result.FensiResult;
import com.obrinex.fanliapp.result.MyTeamResult;

interface GroupView extends MvpView {
    /**
     * @Description  更新我的团队
     **/
    void showMyTeam(MyTeamResult myTeamResult);

    /**
     * @Description  更新粉丝贡献
     **/
    void showFans(FensiResult fensiResult);

    /**
     * The activity handles a null bean or URL here.
     */
    void showInvitation(InvitationBean invitation);
}
