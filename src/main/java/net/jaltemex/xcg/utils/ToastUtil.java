package net.jaltemex.xcg.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import net.jaltemex.xcg.app.MyApplication;

/**
 * Short toasts from anywhere. One Toast is reused, so a new message replaces the one on screen
 * instead of queueing behind it. Calls from a background thread are posted to the main thread;
 * empty messages are ignored.
 */
public class ToastUtil {

    private static Toast sToast;
    private static Context sToastContext;

    private ToastUtil() {
    }

    public static void showMessage(Context context, String msg) {
        if (context == null || TextUtils.isEmpty(msg)) return;
        final Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show(app, msg);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> show(app, msg));
        }
    }

    public static void showMessage(Context context, int msgResId) {
        if (context == null) return;
        showMessage(context, context.getString(msgResId));
    }

    /**
     * Same as showMessage(Context, String) with the application as context.
     */
    public static void showMessage(String msg) {
        showMessage(MyApplication.app, msg);
    }

    private static void show(Context context, String msg) {
        if (sToast == null || sToastContext != context) {
            // A new application instance (e.g. after a restart) gets a new Toast.
            sToast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
            sToastContext = context;
        } else {
            sToast.setText(msg);
            sToast.setDuration(Toast.LENGTH_SHORT);
        }
        sToast.show();
    }
}
