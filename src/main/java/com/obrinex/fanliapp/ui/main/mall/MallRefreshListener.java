/*
 * Pull-to-refresh hook for the mall page that reloads the home configuration through
 * requestHomeConfig.
 */
package com.obrinex.fanliapp.ui.main.mall;

import com.obrinex.fanliapp.R;

import android.support.v4.widget.SwipeRefreshLayout;

class MallRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final MallFragment fragment;

    MallRefreshListener(MallFragment target) {

        this.fragment = target;
    }

    @Override
    public void onRefresh() {

        // Pulling is disabled and the spinner is forced on before the request, so a second pull
        // cannot start another load while this one runs.
        fragment.mallRefresh.setEnabled(false);

        fragment.mallRefresh.setRefreshing(true);

        fragment.mallRefresh.setColorSchemeResources(R.color.color_ff1200, R.color.color_ff9800);

        fragment.requestHomeConfig();
    }
}
