/*
 * Stand-in for cn.jpush.android.api.JPushInterface (JPush SDK; its Android artifacts are not
 * served by any registry here). Push is a service this project does not rebuild; this plain
 * stand-in lets the code run: init() registers the device under a generated registration ID and
 * reports the connection, and the deliver/open methods below hand a push to the app's own
 * receiver in the broadcasts the SDK would send. The broadcasts go to the app's package, so the
 * receiver must be declared in the manifest with these actions.
 */
package cn.jpush.android.api;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import java.util.UUID;

public final class JPushInterface {

    public static final String ACTION_CONNECTION_CHANGE = "cn.jpush.android.intent.CONNECTION";
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";

    public static final String EXTRA_CONNECTION_CHANGE = "cn.jpush.android.CONNECTION_CHANGE";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    public static final String EXTRA_NOTIFICATION_ID = "cn.jpush.android.NOTIFICATION_ID";
    public static final String EXTRA_NOTIFICATION_TITLE = "cn.jpush.android.NOTIFICATION_CONTENT_TITLE";
    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";

    private static final String PREFS = "jpush_stand_in";
    private static final String KEY_REGISTRATION_ID = "registration_id";
    private static final String CHANNEL_ID = "jpush_stand_in";

    private JPushInterface() {
    }

    /**
     * Registers this device: a registration ID is made once and kept, then the connection is
     * reported to the app's receiver (ACTION_CONNECTION_CHANGE with EXTRA_CONNECTION_CHANGE true).
     */
    public static void init(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        getRegistrationID(app);
        Intent intent = new Intent(ACTION_CONNECTION_CHANGE);
        intent.putExtra(EXTRA_CONNECTION_CHANGE, true);
        send(app, intent);
    }

    /** The ID made by init(); a new one is made and kept if there is none yet. */
    public static String getRegistrationID(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY_REGISTRATION_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "").substring(0, 18);
            prefs.edit().putString(KEY_REGISTRATION_ID, id).apply();
        }
        return id;
    }

    /** Removes a notification shown by deliverNotification. */
    public static void clearNotificationById(Context context, int notificationId) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancel(notificationId);
        }
    }

    /**
     * Delivers a notification push: it is shown in the status bar under {@code notificationId}
     * and ACTION_NOTIFICATION_RECEIVED goes to the app's receiver. Tapping the notification sends
     * ACTION_NOTIFICATION_OPENED, as {@link #openNotification} does.
     *
     * @param extraJson the push's custom fields as JSON, read from EXTRA_EXTRA
     */
    public static void deliverNotification(Context context, int notificationId, String title, String alert, String extraJson) {
        Intent opened = notificationIntent(ACTION_NOTIFICATION_OPENED, notificationId, title, alert, extraJson);
        opened.setPackage(context.getPackageName());
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | (Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE : 0);
        PendingIntent onTap = PendingIntent.getBroadcast(context, notificationId, opened, flags);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            if (Build.VERSION.SDK_INT >= 26 && manager.getNotificationChannel(CHANNEL_ID) == null) {
                manager.createNotificationChannel(new android.app.NotificationChannel(CHANNEL_ID, "推送",
                        NotificationManager.IMPORTANCE_DEFAULT));
            }
            manager.notify(notificationId, new NotificationCompat.Builder(context, CHANNEL_ID)
                    .setSmallIcon(context.getApplicationInfo().icon != 0 ? context.getApplicationInfo().icon
                            : android.R.drawable.stat_notify_chat)
                    .setContentTitle(title)
                    .setContentText(alert)
                    .setAutoCancel(true)
                    .setContentIntent(onTap)
                    .build());
        }
        send(context, notificationIntent(ACTION_NOTIFICATION_RECEIVED, notificationId, title, alert, extraJson));
    }

    /** The user opened the notification {@code notificationId}: ACTION_NOTIFICATION_OPENED goes to the app's receiver. */
    public static void openNotification(Context context, int notificationId, String title, String alert, String extraJson) {
        send(context, notificationIntent(ACTION_NOTIFICATION_OPENED, notificationId, title, alert, extraJson));
    }

    /** Delivers a custom (silent) message: ACTION_MESSAGE_RECEIVED with EXTRA_MESSAGE and EXTRA_EXTRA. */
    public static void deliverMessage(Context context, String message, String extraJson) {
        Intent intent = new Intent(ACTION_MESSAGE_RECEIVED);
        intent.putExtra(EXTRA_MESSAGE, message);
        intent.putExtra(EXTRA_EXTRA, extraJson);
        send(context, intent);
    }

    private static Intent notificationIntent(String action, int notificationId, String title, String alert, String extraJson) {
        Intent intent = new Intent(action);
        intent.putExtra(EXTRA_NOTIFICATION_ID, notificationId);
        intent.putExtra(EXTRA_NOTIFICATION_TITLE, title);
        intent.putExtra(EXTRA_ALERT, alert);
        intent.putExtra(EXTRA_EXTRA, extraJson);
        return intent;
    }

    private static void send(Context context, Intent intent) {
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }
}
