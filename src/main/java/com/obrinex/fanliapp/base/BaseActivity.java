/*
 * Gives MVP activities a shared lifecycle. onCreate registers the activity with the default
 * EventBus and a connectivity receiver, creates and attaches the presenter, tints the status bar,
 * sets window translucency, then sets and binds the layout before calling the subclass's initData.
 * onDestroy reverses the EventBus registration, the receiver and the presenter attachment, in that
 * order. EventBus delivers refresh events to onRefresh, and network events open or close
 * NetworkConnectionActivity.
 */
package com.obrinex.fanliapp.base;

import android.annotation.TargetApi;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatDelegate;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyEvent;
import android.view.WindowManager;

import analytics.sdk.agent.StatsAgent;

import butterknife.ButterKnife;

import com.obrinex.fanliapp.R;
import com.obrinex.fanliapp.helper.ScreenUtil;
import com.obrinex.fanliapp.helper.StatusBarUtils;
import com.obrinex.fanliapp.event.EventNetworkChange;
import com.obrinex.fanliapp.event.EventRefresh;
import com.obrinex.fanliapp.receiver.NetworkConnectChangedReceiver;
import com.obrinex.fanliapp.ui.ActivityNavigator;
import com.obrinex.fanliapp.ui.NetworkConnectionActivity;
import com.obrinex.fanliapp.view.ActionBar;
import com.obrinex.fanliapp.view.ImmerseToolBar;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class BaseActivity<V extends MvpView, P extends BasePresenter<V>> extends RxAppCompatActivity {

    /**
     * Kept in a field so that onDestroy unregisters the same instance that onCreate registered.
     */
    private NetworkConnectChangedReceiver networkReceiver;
    private P presenter;

    public ActionBar actionBar;

    /**
     * Read once in onCreate to pick the status bar colour. A subclass must set it in a field
     * initializer or constructor, because changing it after super.onCreate has no effect.
     */
    protected boolean lightStatusBar = true;
    /**
     * Checked on every network event, so a subclass can turn monitoring on or off at any time.
     */
    protected boolean networkMonitoring = true;

    @NonNull
    public P getPresenter() {
        return presenter;
    }

    @LayoutRes
    protected abstract int getLayoutId();

    protected abstract void initData();

    protected abstract P createPresenter();

    public void onRefresh(){}

    protected void setupImmerseBar(ImmerseToolBar im){
        // actionBar is null until onCreate builds it, so call this from initData or later.
        im.addContent(actionBar)
                .setBackgroundRes(R.color.theme_color_main)
                .setTitleBarHeight(ScreenUtil.getStatusBarHeight(this));
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Paired with the unregister in onDestroy. @Subscribe methods that a subclass adds receive
        // events through this same registration.
        EventBus.getDefault().register(this);

        networkReceiver = new NetworkConnectChangedReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(networkReceiver, filter);

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        // The presenter is created before the layout is set and bound, so createPresenter must not
        // use bound views. A null presenter skips both attach and detach.
        presenter = createPresenter();

        // The cast requires the concrete activity to implement MvpView; otherwise it throws
        // ClassCastException here.
        if (presenter != null) presenter.attachView((V) (MvpView) this);

        actionBar = new ActionBar(this);

        // When lightStatusBar is true the colour is theme_color_main; when false it is white.
        StatusBarUtils.setStatusBarColor(
                this,
                lightStatusBar ? getResources().getColor(R.color.theme_color_main) : getResources().getColor(R.color.white));


        // hasNavigationBar also stores navigationBarHeight as a side effect of this check.
        if(hasNavigationBar(getWindowManager())){
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }else{
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }


        // A layout id of 0 skips setContentView, and ButterKnife.bind still runs.
        if (getLayoutId() != 0) setContentView(getLayoutId());
        ButterKnife.bind(this);

        // initData runs last, after the presenter is attached and the views are bound.
        initData();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops later refresh and network events from reaching a destroyed activity.
        EventBus.getDefault().unregister(this);

        unregisterReceiver(networkReceiver);

        // detachView clears the presenter's view reference, so any later getView call on that
        // presenter throws.
        if (presenter != null) presenter.detachView();
    }

    @Subscribe
    public void onEventRefresh(EventRefresh event){
        // EventBus delivers one posted EventRefresh to every registered BaseActivity, so each live
        // activity that overrides onRefresh refreshes.
        onRefresh();
    }

    @Subscribe
    public void onNetworkChangeEvent(EventNetworkChange event) {
        if(networkMonitoring){
            // When connected, the activity held in NetworkConnectionActivity.current, if any, is
            // finished and the field is cleared. When disconnected, that activity is started.
            if (event.isConnected()){
                if (NetworkConnectionActivity.current != null){
                    NetworkConnectionActivity.current.finish();
                    NetworkConnectionActivity.current = null;
                }
            }else{
                ActivityNavigator.startNetworkConnectionActivity(this);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes the activity and returns true to consume the event; every other
        // key goes to the superclass.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                finish();
                break;
            default:
                return super.onKeyDown(keyCode, event);
        }
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        StatsAgent.onPause(this); // 调用数据统计API的Activity生命周期方法，一般在onPause方法中调用
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pairs with StatsAgent.onPause so that each visible period is reported.
        StatsAgent.onResume(this);
    }


    /**
     * Set by hasNavigationBar to the real height minus the usable height, in pixels.
     */
    private int navigationBarHeight;

    // Compares the real screen size with the usable display size
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public boolean hasNavigationBar(WindowManager manager){
        Display display = manager.getDefaultDisplay();
        DisplayMetrics realDisplayMetrics = new DisplayMetrics();
        // getRealMetrics includes system decorations and needs API 17, as the TargetApi annotation
        // marks; getMetrics below leaves them out.
        display.getRealMetrics(realDisplayMetrics);

        int realHeight = realDisplayMetrics.heightPixels;
        int realWidth = realDisplayMetrics.widthPixels;

        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);

        int displayHeight = displayMetrics.heightPixels;
        int displayWidth = displayMetrics.widthPixels;

        navigationBarHeight = realHeight - displayHeight;

        // Example: a real size of 1080x1920 and a usable size of 1080x1794 give
        // navigationBarHeight 126 and return true. A width difference alone, such as a side bar in
        // landscape, also returns true.
        return (realWidth - displayWidth) > 0 || navigationBarHeight > 0;
    }

}
