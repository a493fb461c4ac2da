// Replacement of SmartRefreshLayout 1.1.x (com.scwang.smartrefresh.layout), written from the
// app's calls only: the app's view/MRefreshHeader implements these header interfaces.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface OnStateChangedListener {
    void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState);
}
