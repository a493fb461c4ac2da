/*
 * Shows a blocking screen when the network is down, and lets the user leave it only by tapping
 * refresh while a connection is available. NetworkRefreshListener does that check, posts a refresh
 * event and closes the screen. A static field points to the live instance while it exists.
 */
package com.obrinex.fanliapp.ui;

import android.view.KeyEvent;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.obrinex.fanliapp.R;
import com.obrinex.fanliapp.base.BaseActivity;
import com.obrinex.fanliapp.base.BasePresenter;

public class NetworkConnectionActivity extends BaseActivity {

    /**
     * Points to the live instance, or is null after that instance is destroyed.
     */
    public static NetworkConnectionActivity current;

    @BindView(R.id.network_refresh)
    LinearLayout networkRefresh;

    @Override
    protected void initData() {
        // Set in initData, which runs after the views are bound, so networkRefresh is already
        // non-null here.
        current = this;
        networkRefresh.setOnClickListener(new NetworkRefreshListener(this));
    }

    @Override
    protected void onDestroy() {
        // Cleared only if it still points to this instance. A newer instance that has already
        // replaced it is left untouched.
        if (current == this) {
            current = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is swallowed on this screen
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                return true;
        }
        // Every other key keeps its default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_network_connectinon;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
