// Stand-in for JPush/JCore (cn.jpush.android.service.JCommonService): the push service's host
// Service. There is no push connection, so it binds nothing.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
