// Stand-in for JPush 3.x (cn.jpush.android.api.NotificationMessage): a notification the push
// service showed.
package cn.jpush.android.api;

public class NotificationMessage {
    public String msgId;
    public String notificationTitle;
    public String notificationContent;
    public String notificationExtras;
}
