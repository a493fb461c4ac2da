/*
 * Personal center screen. It shows the user's avatar, name, id and earnings, or placeholder text
 * when no authorization is stored. updateUserInfo reads from UserPrefs and asks MySelfPresenter
 * for totals, and the presenter answers through showTotalMoney, showUserData or showInvitation.
 * EventBus posts of UserData and EventWithdrawal trigger reloads while the fragment is registered,
 * from onCreate until onDestroy. Taps go to login while signed out, otherwise to other screens
 * through ActivityNavigator. A stored flag hides the amounts behind dashes.
 */
package com.obrinex.fanliapp.ui.main.myself;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.obrinex.fanliapp.R;
import com.obrinex.fanliapp.base.BaseFragment;
import com.obrinex.fanliapp.bean.InvitationBean;
import com.obrinex.fanliapp.bean.UserData;
import com.obrinex.fanliapp.helper.StatusBarUtils;
import com.obrinex.fanliapp.helper.TextUtil;
import com.obrinex.fanliapp.helper.UserPrefs;
import com.obrinex.fanliapp.event.EventWithdrawal;
import com.obrinex.fanliapp.result.StartResult;
import com.obrinex.fanliapp.result.TotalMoneyResult;
import com.obrinex.fanliapp.ui.ActivityNavigator;
import com.obrinex.fanliapp.view.ImmerseToolBar;
import com.makeramen.roundedimageview.RoundedImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MySelfFragment extends BaseFragment<MySelfView, MySelfPresenter> implements MySelfView {

    @BindView(R.id.toolbar)
    ImmerseToolBar toolbar;
    @BindView(R.id.fragment_myself_avatar)
    RoundedImageView fragmentMyselfAvatar;
    @BindView(R.id.fragment_myself_balance)
    TextView fragmentMyselfBalance;
    @BindView(R.id.fragment_myself_yesterday)
    TextView fragmentMyselfYesterday;
    @BindView(R.id.fragment_myself_all)
    TextView fragmentMyselfAll;
    @BindView(R.id.fragment_myself_overview)
    LinearLayout fragmentMyselfOverview;
    @BindView(R.id.fragment_myself_history)
    LinearLayout fragmentMyselfHistory;
    @BindView(R.id.fragment_myself_collect)
    LinearLayout fragmentMyselfCollect;
    @BindView(R.id.fragment_myself_myorders)
    LinearLayout fragmentMyselfMyorders;
    @BindView(R.id.fragment_myself_group)
    LinearLayout fragmentMyselfGroup;
    @BindView(R.id.fragment_myself_fans)
    LinearLayout fragmentMyselfFans;
    @BindView(R.id.fragment_myself_grouporders)
    LinearLayout fragmentMyselfGrouporders;
    @BindView(R.id.fragment_myself_user)
    FrameLayout fragmentMyselfUser;
    @BindView(R.id.fragment_myself_invite)
    LinearLayout fragmentMyselfInvite;
    @BindView(R.id.fragment_myself_nick)
    TextView fragmentMyselfNick;
    @BindView(R.id.fragment_myself_id)
    TextView fragmentMyselfId;
    @BindView(R.id.fragment_myself_refresh)
    SwipeRefreshLayout fragmentMyselfRefresh;
    @BindView(R.id.personal_image)
    ImageView personalImage;
    @BindView(R.id.personal_center_icon_show_hidden)
    LinearLayout personalCenterIconShowHidden;
    Unbinder binding;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_fragment;
    }

    @Override
    protected void initData() {
        setupImmerseBar(toolbar);
        actionBar.setTitle("个人中心").setRightImage(R.drawable.ic_comment_message).setRightClickListener(new OpenSettingsClickListener(this));

        fragmentMyselfRefresh.setOnRefreshListener(new MySelfRefreshListener(this));
        updateUserInfo();
    }

    /**
     * Rebuilds the header from preferences alone. Signed out, it shows the default avatar, a login
     * prompt, the hidden-balance icon and dashes. Signed in, it uses the stored user JSON for the
     * avatar and the prefs for name and id, then starts loadTotalMoney. The amounts and the hide
     * flag are applied later, in showTotalMoney.
     */
    private void updateUserInfo() {
        if (TextUtil.isEmpty(UserPrefs.getAuthorization(getActivity()))) {
            fragmentMyselfAvatar.setImageResource(R.drawable.default_avatar);
            fragmentMyselfNick.setText("登录/注册");
            fragmentMyselfId.setText("邀请好友即可赚钱");
            personalImage.setImageResource(R.drawable.ic_show_balance_2);
            fragmentMyselfBalance.setText("——");
            fragmentMyselfYesterday.setText("——");
            fragmentMyselfAll.setText("——");
        } else {
            // Any exception in this block clears all preferences and shows the signed-out state.
            // One example is stored JSON that parses to null, which makes getUserImgUrl throw.
            try {
                UserData mData = JSON.parseObject(UserPrefs.getUserData(getActivity()), UserData.class);
                // 加载头像
                com.bumptech.glide.Glide.with(getActivity())
                        .load(mData.getUserImgUrl())
                        .into(fragmentMyselfAvatar);
                fragmentMyselfNick.setText(UserPrefs.getMyUserName(getActivity()));
                fragmentMyselfId.setText("用户ID：" + UserPrefs.getMyUserId(getActivity()));
                // The balances shown here update only when showTotalMoney is called back.
                getPresenter().loadTotalMoney(UserPrefs.getAuthorization(getActivity()));
            } catch (Exception e) {
                UserPrefs.clearAll(getActivity());
                fragmentMyselfAvatar.setImageResource(R.drawable.default_avatar);
                fragmentMyselfNick.setText("登录/注册");
                fragmentMyselfId.setText("邀请好友即可赚钱");
                personalImage.setImageResource(R.drawable.ic_show_balance_2);
                fragmentMyselfBalance.setText("——");
                fragmentMyselfYesterday.setText("——");
                fragmentMyselfAll.setText("——");

            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts from onCreate to onDestroy, and it is what lets the two @Subscribe
        // methods receive posts.
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void EventUserData(UserData userData) {
        updateUserInfo();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        binding = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding.unbind();
    }

    @Override
    protected MySelfPresenter createPresenter() {
        return new MySelfPresenter(this);
    }

    @Override
    public void showError(Throwable throwable) {

    }

    @Override
    public void showUserData(UserData userData) {
        // Stores data, token, name and id before redrawing, because updateUserInfo reads only from
        // UserPrefs.
        UserPrefs.setUserData(getActivity(), JSON.toJSONString(userData));
        UserPrefs.setAuthorization(getActivity(), userData.getAppToken());
        UserPrefs.setMyUserName(getActivity(), userData.getUserName());
        UserPrefs.setMyUserId(getActivity(), userData.getUserId());
        updateUserInfo();
    }

    @Subscribe
    public void EventWithdrawal(EventWithdrawal eventWithdrawals) {
        getPresenter().loadTotalMoney(UserPrefs.getAuthorization(getActivity()));
    }

    /**
     * The amounts are written first and then replaced by dashes when the stored flag equals
     * "isFlag", so the hide setting wins. The result is cached in preferences. The stored user
     * JSON is then reparsed into the userData field with the new balance and saved back. The
     * account-merge tap checks that field, so it stays null until a totals response arrives.
     */
    @Override
    public void showTotalMoney(TotalMoneyResult totalMoneyResult) {
        personalImage.setImageResource(R.drawable.ic_show_balance_1);
        fragmentMyselfBalance.setText(totalMoneyResult.getBalance());
        fragmentMyselfYesterday.setText(totalMoneyResult.getEstimateYesterday());
        fragmentMyselfAll.setText(totalMoneyResult.getSettlementAll());

        if ("isFlag".equals(UserPrefs.getIsFlag(getActivity()))) {
            personalImage.setImageResource(R.drawable.ic_show_balance_2);
            fragmentMyselfBalance.setText("——");
            fragmentMyselfYesterday.setText("——");
            fragmentMyselfAll.setText("——");

        }
        UserPrefs.setTotalMoneyResult(getContext(), JSON.toJSONString(totalMoneyResult));
        /**
         * 保存用户数据
         */
        userData = JSON.parseObject(UserPrefs.getUserData(getActivity()), UserData.class);
        userData.setBalance(totalMoneyResult.getBalance());
        UserPrefs.setUserData(getActivity(), JSON.toJSONString(userData));
    }

    /**
     * 账号合并时使用的用户数据
     */
    private UserData userData;

    @Override
    public void showInvitation(InvitationBean invitationBean) {
        if (invitationBean != null && invitationBean.getList() != null && invitationBean.getUrl() != null && invitationBean.getList().size() > 0) {
            ActivityNavigator.startMerchantsInActivityWithShare(getActivity(), "邀请赚钱", StartResult.startResult.getInviteFriends(), invitationBean.getUrl(), invitationBean.getList().get(0));
        } else if (invitationBean != null && invitationBean.getUrl() != null) {
            ActivityNavigator.startMerchantsInActivityWithShare(getActivity(), "邀请赚钱", StartResult.startResult.getInviteFriends(), invitationBean.getUrl(), "");
        } else {
            ActivityNavigator.startMerchantsInActivityWithShare(getActivity(), "邀请赚钱", StartResult.startResult.getInviteFriends(), "", "");
        }
    }

    @OnClick({R.id.fragment_myself_user, R.id.fragment_myself_overview, R.id.fragment_myself_history, R.id.fragment_myself_collect, R.id.fragment_myself_myorders, R.id.fragment_myself_group, R.id.fragment_myself_fans, R.id.fragment_myself_grouporders, R.id.fragment_myself_invite, R.id.personal_center_icon_show_hidden,R.id.account_merge})
    public void onViewClicked(View view) {
        if (TextUtil.isEmpty(UserPrefs.getAuthorization(getActivity()))) {
            ActivityNavigator.startLoginActivity(getActivity());
        } else {
            switch (view.getId()) {

                case R.id.account_merge://账号合并
                    // userMerge "1" opens the merge flow and "2" opens the merge-done screen. Any
                    // other value shows a toast, and so does a null userData before the first
                    // totals response.
                    if(userData != null && "1".equals(userData.getUserMerge())){
                        ActivityNavigator.startAccountMergeActivity(getActivity());
                    }else if(userData != null && "2".equals(userData.getUserMerge())){
                        ActivityNavigator.startAccountMergeSuccessfulActivity(getActivity());
                    }else{
                        Toast.makeText(getContext(),"服务器异常",Toast.LENGTH_LONG).show();
                    }
                    break;
                case R.id.fragment_myself_user://用户信息
                    if ("".equals(UserPrefs.getAuthorization(getActivity()))) {
                        ActivityNavigator.startLoginActivity(getActivity());
                    }
                    break;
                case R.id.fragment_myself_overview://额度概览
                    ActivityNavigator.startOverviewListActivity(getActivity());
                    break;
                case R.id.fragment_myself_history://浏览历史
                    ActivityNavigator.startCollectListActivity(getActivity(), "history");
                    break;
                case R.id.fragment_myself_collect://我的收藏
                    ActivityNavigator.startCollectListActivity(getActivity(), "collect");
                    break;
                case R.id.fragment_myself_myorders://我的订单
                    ActivityNavigator.startOrdersListActivity(getActivity(), "my");
                    break;
                case R.id.fragment_myself_group://我的团队
                    ActivityNavigator.startGroupListActivity(getActivity(), "group");
                    break;
                case R.id.fragment_myself_fans://我的分销
                    ActivityNavigator.startGroupListActivity(getActivity(), "fans");
                    break;
                case R.id.fragment_myself_grouporders://我的分销订单
                    ActivityNavigator.startOrdersListActivity(getActivity(), "group");
                    break;
                case R.id.fragment_myself_invite://邀请赚钱
                    // The presenter answers through showInvitation, which opens the share screen.
                    getPresenter().loadInvitation(UserPrefs.getAuthorization(getActivity()));
                    break;
                case R.id.personal_center_icon_show_hidden://眼睛显示隐藏


                    // Toggles between "isFlag" and "noIsFlag". Any other stored value becomes
                    // "isFlag". updateUserInfo then reloads the totals, and showTotalMoney applies
                    // the new flag.
                    UserPrefs.setIsFlag(getContext(), "isFlag".equals(UserPrefs.getIsFlag(getContext())) ? "noIsFlag" : "isFlag");
                    updateUserInfo();
                    break;
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Sets a white status bar only when the fragment becomes visible again. Hiding it changes
        // nothing.
        if (!hidden) {
            StatusBarUtils.setStatusBarColor(getActivity(), getResources().getColor(R.color.white));
        }
    }
}
