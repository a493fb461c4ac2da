/*
 * Handles the result of the Alibc logout started by logout2. A failure only shows a toast and logs
 * the code and message, leaving local data unchanged. On success the type picks between dropping
 * just the Taobao binding and a full app logout.
 */
package com.obrinex.fanliapp.ui.main.setting;

import android.util.Log;
import android.widget.Toast;

import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.alibaba.fastjson.JSON;
import com.obrinex.fanliapp.bean.UserData;
import com.obrinex.fanliapp.helper.UserPrefs;

import io.rong.imlib.RongIMClient;

import org.greenrobot.eventbus.EventBus;

class SettingLogoutCallback implements AlibcLoginCallback {
    final String type;
    final SettingActivity activity;

    SettingLogoutCallback(SettingActivity activity, String type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onFailure(int code, String msg) {
        Toast.makeText(activity, "退出失败 ", Toast.LENGTH_LONG).show();
        Log.e("tag", code + " code " + msg + "msg");
    }

    @Override
    public void onSuccess(int code) {
        if ("logouttb".equals(type)) {
            // Works on the UserData that refreshTaobaoStatus cached, and saves it before the
            // redraw because refreshTaobaoStatus reads from UserPrefs again.
            activity.userData.setUserTaobaoAuthorization("1");//修改绑定
            UserPrefs.setUserData(activity, JSON.toJSONString(activity.userData));
            activity.refreshTaobaoStatus();//刷新淘宝显示
        } else {
            RongIMClient.getInstance().logout();
            //清空本地数据
            UserPrefs.clearAll(activity);
            // An empty UserData is posted only after stored data is cleared.
            EventBus.getDefault().post(new UserData());
            activity.finish();
        }
    }
}
