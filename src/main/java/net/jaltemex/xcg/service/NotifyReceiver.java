/*
 * Handles JPush broadcasts by branching on the intent action. When the connection comes up, it
 * asks CommonService to upload the registration id. A custom message's JSON extra is parsed into
 * Notify, and AlertActivity opens only if a user is logged in and the Notify uuid equals that
 * user's uuid. An opened notification's extra is parsed into Messages.Message and, if parsing
 * succeeds, that notification is cleared by its id. Other actions are only logged.
 */
package net.jaltemex.xcg.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;

import net.jaltemex.xcg.app.MyApplication;
import net.jaltemex.xcg.model.Employee;
import net.jaltemex.xcg.model.Notify;
import net.jaltemex.xcg.model.UserForm;
import net.jaltemex.xcg.model.entity.Messages;
import net.jaltemex.xcg.ui.activity.AlertActivity;

public class NotifyReceiver extends BroadcastReceiver {

    private static final String TAG = "NotifyReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        if (JPushInterface.ACTION_CONNECTION_CHANGE.equals(intent.getAction())) {
            boolean connected =
                    intent.getBooleanExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, false);
            Log.e(TAG, "[ACTION_CONNECTION_CHANGE] -- connected:" + connected);
            Log.e(TAG, "[ACTION_CONNECTION_CHANGE] -- registrationID:" + JPushInterface.getRegistrationID(context));
            // A disconnect event triggers nothing beyond logging.
            if (connected) {
                CommonService.uploadRegistrationID(context);
            }
        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            printBundle(bundle);
            UserForm userForm = MyApplication.app.getUserForm();
            // With no logged-in user the message is dropped without being parsed.
            if (userForm != null) {
                String extra = bundle.getString(JPushInterface.EXTRA_EXTRA);
                // Gson returns null for a null extra, and that case is covered by the notify null
                // check below.
                Notify notify = new Gson().fromJson(extra, Notify.class);
                Employee employee = userForm.getUser();
                if (notify != null && employee.getUuid().equals(notify.getUuid())) {
                    startActivity(context, new Intent(context, AlertActivity.class).putExtra("NOTIFY", notify));
                }
            }
        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
            printBundle(bundle);
            Log.e(TAG, "[ACTION_NOTIFICATION_RECEIVED]");
        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            Log.e(TAG, "[ACTION_NOTIFICATION_OPENED]");
            String extra = bundle.getString(JPushInterface.EXTRA_EXTRA);
            Messages.Message message = new Gson().fromJson(extra, Messages.Message.class);
            if (message != null) {
                switch (message.getAction()) {
                }
                // The notification is cleared only when the extra parsed into a Message.
                int notificationId = bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);
                JPushInterface.clearNotificationById(context, notificationId);
            }

        } else if ("ACTION_MESSAGE_OPENED".equals(intent.getAction())) {
            Log.e(TAG, "ACTION_NOTIFICATION_OPENED");
        }
    }

    /**
     * A receiver's context is not an activity, so FLAG_ACTIVITY_NEW_TASK is set. setFlags replaces
     * any flags already on the intent.
     */
    public static void startActivity(Context context, Intent intent) {
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    // 打印所有的 intent extra 数据
    private static void printBundle(Bundle bundle) {

        // Dumps every extra. The id and connection keys are read with typed getters, and every
        // other key is read as a string.
        Log.i(TAG, "printBundle---------------------------");
        for (String key : bundle.keySet()) {
            if (key.equals(JPushInterface.EXTRA_NOTIFICATION_ID)) {
                Log.i(TAG, "key:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals(JPushInterface.EXTRA_CONNECTION_CHANGE)) {
                Log.i(TAG, "key:" + key + ", value:" + bundle.getBoolean(key));
            } else {
                Log.i(TAG, "key:" + key + ", value:" + bundle.getString(key));
            }
        }
        // The JSON extra is logged once more on its own line.
        String extra = bundle.getString(JPushInterface.EXTRA_EXTRA);
        Log.i(TAG, "extra:" + extra);
    }
}
