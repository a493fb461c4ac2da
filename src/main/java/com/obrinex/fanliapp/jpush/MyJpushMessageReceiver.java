/*
 * Receives push callbacks; its only override, for an opened notification, just delegates to the
 * superclass and adds nothing.
 */
package com.obrinex.fanliapp.jpush;

import android.content.Context;

import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

public class MyJpushMessageReceiver extends JPushMessageReceiver {
    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        super.onNotifyMessageOpened(context, message);

    }
}
