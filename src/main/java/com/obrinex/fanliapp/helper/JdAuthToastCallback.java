/*
 * Callback handed by ThirdPartyJumpUtil.openJd to the Kepler web-view service. It reports the
 * outcome of opening a page as a short toast on the supplied activity.
 */
package com.obrinex.fanliapp.helper;

import android.app.Activity;
import android.widget.Toast;

import com.kepler.jd.Listener.OpenAppAction;

/**
 * Turns result codes from the OpenAppAction callback into short toasts. Codes other than 3, 4, 2, 0 and
 * -1100 show nothing.
 */
final class JdAuthToastCallback implements OpenAppAction {
    /**
     * Kept only so the callback has a Context for building toasts.
     */
    final Activity activity;

    JdAuthToastCallback(Activity activity) {
        this.activity = activity;
    }

    /**
     * The message argument is ignored, and only the numeric code chooses the text.
     */
    @Override
    public void onStatus(int code, String message) {
        if (code == 3) {
            Toast.makeText(activity, "未安装京东", Toast.LENGTH_SHORT).show();
        } else if (code == 4) {
            Toast.makeText(activity, "不在白名单", Toast.LENGTH_SHORT).show();
        } else if (code == 2) {
            Toast.makeText(activity, "协议错误", Toast.LENGTH_SHORT).show();
        } else if (code == 0) {
            Toast.makeText(activity, "呼京东成功", Toast.LENGTH_SHORT).show();
        } else if (code == -1100) {
            Toast.makeText(activity, "网络异常", Toast.LENGTH_SHORT).show();
        }
    }
}
