/*
 * Runs as both a started and a bound service. When started with the ACTION extra set to
 * UPLOAD_REGISTRATION_ID, it forwards that string to the Action registered through
 * registerDeviceAction, if there is one. Bound clients get the instance through CommonBinder and
 * call handleActionDown to fetch an app file with FileRequest. Progress goes back to the caller
 * until publishNotification sets mBuilder; after that, progress goes to notification id 0. On
 * finish it installs the APK through Tools and stops itself.
 */
package net.jaltemex.xcg.service;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import java.io.File;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.config.NetWorkConstant;
import net.jaltemex.xcg.https.okhttp.FileRequest;
import net.jaltemex.xcg.ui.Action;
import net.jaltemex.xcg.utils.Tools;

public class CommonService extends Service implements NetWorkConstant {

    static final String TAG = "CommonService";
    static final String ACTION = "ACTION";
    static final String UPLOAD_REGISTRATION_ID = "UPLOAD_REGISTRATION_ID";

    private Action<String> registerAction;

    private NotificationManager mNotifyManager;
    private NotificationCompat.Builder mBuilder;
    private String mTitle;

    /**
     * Starts the service with the upload action in the ACTION extra; NotifyReceiver calls this
     * when the push connection comes up.
     */
    public static void uploadRegistrationID(Context context) {
        Intent intent = new Intent(context, CommonService.class);
        intent.putExtra(ACTION, UPLOAD_REGISTRATION_ID);
        context.startService(intent);
    }

    public CommonService() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.i(TAG, "onCreate()");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.i(TAG, "onStartCommand()");
        // Under START_STICKY the system may restart the service with a null intent, so this check
        // is needed.
        if (intent != null) {
            if (intent.getStringExtra(ACTION) != null) {
                String action = intent.getStringExtra(ACTION);
                switch (action) {
                    case UPLOAD_REGISTRATION_ID:
                        if (registerAction != null) {
                            registerAction.call(action);
                        }
                        break;
                }
            }
        }

        return START_STICKY;
    }

    public void registerDeviceAction(Action<String> action) {
        registerAction = action;
    }

    /**
     * The wrapping callback checks mBuilder on every event, so a publishNotification call in the
     * middle of a download takes effect from the next progress event. mTitle is stored here for
     * publishNotification to use later. downStart always goes to the caller.
     */
    public void handleActionDown(String url, String title, FileRequest.DownCallBack callBack) {
        mTitle = title;
        FileRequest fileRequest = new FileRequest(this);
        fileRequest.downApp(url, new FileRequest.DownCallBack() {
            @Override
            public void downStart() {
                callBack.downStart();
            }

            @Override
            public void downIng(long progress, String progressStr) {
                if (mBuilder == null) {// no notification: report to the caller
                    callBack.downIng(progress, progressStr);
                } else {// notification published: show progress there
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                        // Progress is cast to int against a maximum of 100, so it is treated as a
                        // percentage. For example, 42 fills 42 of 100.
                        mBuilder.setProgress(100, (int) progress, false);
                    } else {
                        mBuilder.setContentText("后台下载中..." + progress + "%");
                    }
                    // Id 0 is reused, so each update replaces the previous notification;
                    // downFinish cancels the same id.
                    mNotifyManager.notify(0, mBuilder.build());
                }
            }

            @Override
            public void downFinish(File apkFile) {
                if (mBuilder == null) {// no notification: report to the caller
                    callBack.downFinish(apkFile);
                } else {
                    mNotifyManager.cancel(0);
                }
                // Installation and stopSelf run in both branches, whether or not a notification
                // was shown.
                Tools.installApk(CommonService.this, apkFile.getAbsolutePath());
                stopSelf();
            }
        });
    }

    /**
     * This only prepares the builder and posts nothing itself; the first post happens at the next
     * downIng. It should follow handleActionDown, or mTitle is still null.
     */
    public void publishNotification() {

        mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        mBuilder = new NotificationCompat.Builder(this);
        mBuilder.setContentTitle(mTitle)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentText("后台下载中...");

    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return new CommonBinder();
    }

    /**
     * Returns this same service object, so bound clients call its methods directly.
     */
    public class CommonBinder extends Binder {
        public CommonService getService() {
            return CommonService.this;
        }
    }
}
