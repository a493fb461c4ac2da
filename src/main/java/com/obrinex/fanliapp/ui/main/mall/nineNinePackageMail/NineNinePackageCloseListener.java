/*
 * Set as the toolbar's left-image click handler in initData; each tap finishes the held activity.
 */
package com.obrinex.fanliapp.ui.main.mall.nineNinePackageMail;

import android.view.View;

/**
 * Description: 关闭的监听器
 */
class NineNinePackageCloseListener implements View.OnClickListener {

    final NineNinePackageMailActivity activity;

    NineNinePackageCloseListener(NineNinePackageMailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
