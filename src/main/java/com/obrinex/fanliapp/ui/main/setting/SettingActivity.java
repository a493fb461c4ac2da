/*
 * Settings screen that shows and edits the user's options: the Taobao authorization row, a
 * goods-popup switch stored through UserHistoryStore, the notification switch, cache size and
 * clearing, the version name, the about and agreement pages, and logout. initData fills the rows.
 * refreshTaobaoStatus re-reads the stored user JSON and keeps the parsed UserData in a field that
 * onViewClicked and SettingLogoutCallback also read. It runs again when an EventTaobao arrives and
 * after the Taobao binding is dropped. Row taps all funnel into onViewClicked, and logout goes
 * through the Alibc SDK before any local data changes.
 */
package com.obrinex.fanliapp.ui.main.setting;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.format.Formatter;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ali.auth.third.core.model.Session;
import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.fastjson.JSON;
import com.obrinex.fanliapp.R;
import com.obrinex.fanliapp.base.BaseActivity;
import com.obrinex.fanliapp.bean.UserData;
import com.obrinex.fanliapp.event.EventTaobao;
import com.obrinex.fanliapp.result.StartResult;
import com.obrinex.fanliapp.ui.ActivityNavigator;
import com.obrinex.fanliapp.helper.AppVersionUtils;
import com.obrinex.fanliapp.helper.FileUtils;
import com.obrinex.fanliapp.helper.PushUtils;
import com.obrinex.fanliapp.helper.TextUtil;
import com.obrinex.fanliapp.helper.ThirdPartyJumpUtil;
import com.obrinex.fanliapp.helper.UserHistoryStore;
import com.obrinex.fanliapp.helper.UserPrefs;
import com.obrinex.fanliapp.view.ImmerseToolBar;

import org.greenrobot.eventbus.Subscribe;

public class SettingActivity extends BaseActivity<SettingView, SettingPresenter> implements SettingView {
    @BindView(R.id.toolBar)
    ImmerseToolBar toolBar;
    @BindView(R.id.activity_setting_swith)
    Switch activitySettingSwith;
    @BindView(R.id.activity_setting_jpush_swith)
    Switch activitySettingJpushSwith;
    @BindView(R.id.activity_setting_popup)
    LinearLayout activitySettingPopup;
    @BindView(R.id.activity_setting_cache)
    TextView activitySettingCache;
    @BindView(R.id.activity_setting_clean)
    LinearLayout activitySettingClean;
    @BindView(R.id.activity_setting_versionCode)
    TextView activitySettingVersionCode;
    @BindView(R.id.activity_setting_version)
    LinearLayout activitySettingVersion;
    @BindView(R.id.activity_setting_agreement)
    LinearLayout activitySettingAgreement;
    @BindView(R.id.activity_setting_about)
    LinearLayout activitySettingAbout;
    @BindView(R.id.activity_setting_taobao_status)
    TextView activitySettingTaobaoStatus;
    @BindView(R.id.activity_setting_taobao_labal)
    TextView activitySettingTaobaoLabal;
    @BindView(R.id.activity_setting_taobao_rightImage)
    ImageView activitySettingTaobaoRightImage;
    @BindView(R.id.activity_setting_logout)
    TextView activitySettingLogout;
    /**
     * Set on each refreshTaobaoStatus call and null when nothing parses from storage, so it
     * reflects the state the Taobao row last showed.
     */
    UserData userData;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected SettingPresenter createPresenter() {
        return new SettingPresenter(this);
    }

    /**
     * Package-visible so SettingLogoutCallback can redraw the row. A null user and any
     * authorization value other than "2", including null, both take the unauthorized branch and
     * show the arrow image. Only "2" shows the second Taobao user name and hides the arrow.
     */
    final void refreshTaobaoStatus() {
        //淘宝授权状态："2" 为已授权
        userData = JSON.parseObject(UserPrefs.getUserData(this), UserData.class);
        if (userData == null || !"2".equals(userData.getUserTaobaoAuthorization())) {
            activitySettingTaobaoStatus.setText("淘宝账号未授权");
            activitySettingTaobaoLabal.setText("去授权");
            activitySettingTaobaoRightImage.setVisibility(View.VISIBLE);
        } else {
            activitySettingTaobaoStatus.setText(userData.getTaobaoUserName2());
            activitySettingTaobaoLabal.setText("已授权");
            activitySettingTaobaoRightImage.setVisibility(View.GONE);
        }
    }

    /**
     * EventBus subscriber. The method is named after the event class, and it only redraws the
     * Taobao row from storage.
     */
    @Subscribe
    public void EventTaobao(EventTaobao event) {
        refreshTaobaoStatus();
    }

    @Override
    protected void initData() {
        setupImmerseBar(toolBar);
        // The back arrow finishes this activity through SettingBackClickListener.
        actionBar.reset().setTitle("设置").setLeftImage(R.drawable.arrow_left_tv).setLeftClickListener(new SettingBackClickListener(this));
        refreshTaobaoStatus();//刷新淘宝显示
        // The stored value is applied before the listener is attached, so loading it does not
        // trigger a write back to UserHistoryStore.
        activitySettingSwith.setChecked(UserHistoryStore.isGoodsPopupEnabled(this));
        activitySettingSwith.setOnCheckedChangeListener(new SettingCheckedChangeListener(this));
        //获取缓存
        activitySettingCache.setText(Formatter.formatFileSize(this, FileUtils.getFolderSize(getCacheDir())).replace("兆字节", "MB"));
        //获取应用版本号
        activitySettingVersionCode.setText(AppVersionUtils.getVersionName(this));
        //控制其关于我们栏隐藏显示
        if (!TextUtil.isEmpty(StartResult.startResult.getIsShow()))
            activitySettingAbout.setVisibility("1".equals(StartResult.startResult.getIsShow()) ? View.VISIBLE : View.GONE);
        //是否显示退出登录按钮
        activitySettingLogout.setVisibility(TextUtil.isEmpty(UserPrefs.getAuthorization(this)) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read on every resume rather than once in initData, because the jpush row sends the user
        // to system settings, where the permission can change before they return.
        activitySettingJpushSwith.setChecked(PushUtils.isNotificationEnabled(this));
    }

    /**
     * Every row id listed here is wired by SettingActivity_ViewBinding to a debounced listener,
     * and the switch picks the action by view id.
     */
    @OnClick({R.id.activity_setting_taobao, R.id.activity_setting_jpush, R.id.activity_setting_popup, R.id.activity_setting_clean, R.id.activity_setting_version, R.id.activity_setting_about, R.id.activity_setting_agreement, R.id.activity_setting_logout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_setting_taobao:
                //未登录应用
                if (TextUtil.isEmpty(UserPrefs.getAuthorization(this))) {
                    // With no stored app token the user is not logged in to the app, so login
                    // comes first and the Taobao flow stops.
                    ActivityNavigator.startLoginActivity(this);
                    return;
                }
                // The row was already authorized at the last refresh, so the tap does nothing.
                if (userData != null && "2".equals(userData.getUserTaobaoAuthorization())) {
                    return;
                }
                // An existing Alibc session goes straight to the authorization web view with the
                // app token and the session's nick and avatar. Without one, ensureLogin runs
                // first, and SettingTaobaoLoginCallback opens the same page on success.
                if (AlibcLogin.getInstance().isLogin()) {
                    Session session = AlibcLogin.getInstance().getSession();
                    ActivityNavigator.startAliSdkWebViewProxy(this, UserPrefs.getAuthorization(this), session.nick, session.avatarUrl, "");
                    return;
                }
                ThirdPartyJumpUtil.ensureLogin(new SettingTaobaoLoginCallback(this));
                break;
            case R.id.activity_setting_jpush:
                //打开手机推送设置
                PushUtils.openNotificationSettings(this);
                break;
            case R.id.activity_setting_popup:
                // Tapping anywhere on the row flips the switch, and setChecked fires
                // SettingCheckedChangeListener, which persists the new value.
                activitySettingSwith.setChecked(!activitySettingSwith.isChecked());
                break;
            case R.id.activity_setting_clean:
                // Concatenating with "" turns the cache File into its path string.
                FileUtils.deleteFolderFile(getCacheDir() + "", true);
                // The size is measured again after deleting and formatted as in initData, with the
                // localized megabyte unit replaced by MB.
                activitySettingCache.setText(Formatter.formatFileSize(SettingActivity.this, FileUtils.getFolderSize(getCacheDir())).replace("兆字节", "MB"));
                break;
            case R.id.activity_setting_version:
                // Opens this app's own store listing by package name through whichever installed
                // app handles the market scheme.
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // No installed app handles the market scheme; the tap does nothing.
                }
                break;
            case R.id.activity_setting_about:
                ActivityNavigator.startAboutActivity(this);
                break;
            case R.id.activity_setting_agreement:
                // The agreement URL comes from StartResult.startResult, the same object whose
                // isShow value decides whether the about row is visible.
                ActivityNavigator.startMerchantsInActivity(this, "协议", StartResult.startResult.getYhxy());
                break;
            case R.id.activity_setting_logout:
                // Full app logout. The other type, logouttb, only drops the Taobao binding;
                // SettingLogoutCallback handles both.
                logout2("logout");
                break;
            default:
                break;
        }
    }

    /**
     * 退出登录
     * type logout 退出应用；logouttb 退出淘宝
     */
    public void logout2(String type) {
        // Both types first log out of the Alibc session, and SettingLogoutCallback decides what
        // else to clear only once that succeeds.
        AlibcLogin.getInstance().logout(new SettingLogoutCallback(this, type));
    }

    /**
     * Errors passed to this view are ignored on this screen.
     */
    @Override
    public void showError(Throwable e) {
    }
}
