/*
 * Fragment whose one tappable layout opens the web view proxy after two login checks: first the
 * app authorization stored in preferences, then the AlibcLogin session. If the app authorization
 * is missing, the user goes to the login screen. If the SDK session is missing, an SDK login
 * starts and EmptyLoginCallback continues the flow. Otherwise the session's nick and avatar are
 * passed straight to the proxy.
 */
package com.obrinex.fanliapp.ui.main.home.empty;

import butterknife.OnClick;

import com.ali.auth.third.core.model.Session;
import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.obrinex.fanliapp.R;
import com.obrinex.fanliapp.base.BaseFragment;
import com.obrinex.fanliapp.helper.TextUtil;
import com.obrinex.fanliapp.helper.ThirdPartyJumpUtil;
import com.obrinex.fanliapp.helper.UserPrefs;
import com.obrinex.fanliapp.ui.ActivityNavigator;

/**
 * 淘宝
 */
public class EmptyFragment extends BaseFragment<EmptyView, EmptyPresenterImpl>
        implements EmptyView {


    @Override
    protected int getLayoutId() {
        return R.layout.acticity_empty;
    }

    @Override
    protected EmptyPresenterImpl createPresenter() {
        return new EmptyPresenterImpl(this);
    }

    @Override
    protected void initData() {
    }

    @OnClick(R.id.acticity_empty_layout)
    public void onViewClicked() {
        // An empty stored authorization, as TextUtil.isEmpty judges it, sends the user to app
        // login, and the SDK session is then not checked.
        if (TextUtil.isEmpty(UserPrefs.getAuthorization(getActivity()))) {
            ActivityNavigator.startLoginActivity(getActivity());
        } else {
            if (!AlibcLogin.getInstance().isLogin()) {
                // Navigation then happens later, in EmptyLoginCallback.onSuccess, not in this
                // method.
                ThirdPartyJumpUtil.ensureLogin(new EmptyLoginCallback(this));
            } else {
                Session session = AlibcLogin.getInstance().getSession();
                ActivityNavigator.startAliSdkWebViewProxy(getActivity(),
                        UserPrefs.getAuthorization(getActivity()), session.nick, session.avatarUrl, "");
            }
        }

    }


    @Override
    public void showError(Throwable e) {
    }
}
