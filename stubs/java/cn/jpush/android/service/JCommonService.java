/*
 * Stand-in for cn.jpush.android.service.JCommonService (JPush SDK; its Android artifacts are not
 * served by any registry here). Push is a service this project does not rebuild: in the SDK this
 * service keeps the push connection alive; here it only runs when started and binds to nothing.
 */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
