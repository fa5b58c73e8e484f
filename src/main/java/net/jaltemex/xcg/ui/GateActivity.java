/*
 * Entry screen that injects its UserPresenter, waits until the required permissions are settled,
 * then starts the push and analytics libraries and lets the presenter choose the next screen,
 * which it launches while closing itself.
 */
package net.jaltemex.xcg.ui;

import android.os.Bundle;

import cn.jpush.android.api.JPushInterface;

import com.umeng.analytics.MobclickAgent;

import javax.inject.Inject;

import net.jaltemex.xcg.R;
import net.jaltemex.xcg.presenter.UserPresenter;
import net.jaltemex.xcg.utils.Tools;

public class GateActivity extends BaseActivity {
    @Inject
    UserPresenter mUserPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gate);
        // Must run before init(), which dereferences mUserPresenter.
        getActivityComponent().inject(this);
        // If this returns false, init() is deferred until permissionGranted reports complete as
        // true.
        if (mayMultiplePermission()) {
            init();
        }
    }

    protected void init() {
        JPushInterface.init(this);
        MobclickAgent.setSessionContinueMillis(3000);//设置间隔时间
        MobclickAgent.setDebugMode(Tools.isDebugGable(this));
        // Uncaught-exception capture is turned on only for non-debuggable builds.
        MobclickAgent.setCatchUncaughtExceptions(!Tools.isDebugGable(this));
        mUserPresenter.initGate(intent -> {
            startActivity(intent);
            // Finishing removes this gate screen from the back stack once the next screen has
            // started.
            finish();
        });
    }

    @Override
    protected void permissionGranted(String permission, boolean complete) {
        super.permissionGranted(permission, complete);
        if (complete) init();
    }
}
