package net.jaltemex.xcg.presenter;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.HashMap;

import javax.inject.Inject;

import net.jaltemex.xcg.app.MyApplication;
import net.jaltemex.xcg.config.ApiService;
import net.jaltemex.xcg.config.DBManager;
import net.jaltemex.xcg.config.SpManager;
import net.jaltemex.xcg.model.LoginBean;
import net.jaltemex.xcg.model.entity.UpdateApp;
import net.jaltemex.xcg.ui.Action;
import net.jaltemex.xcg.ui.activity.MainActivity;
import net.jaltemex.xcg.ui.login.LoginActivity;

/**
 * Session and app-level logic: which screen the app opens with, and the update check.
 */
public class UserPresenter extends BasePresenter {

    private static final String TAG = "UserPresenter";

    private final DBManager mDBManager;

    @Inject
    public UserPresenter(RxAppCompatActivity activity, ApiService apiService, SpManager spManager,
                         DBManager dbManager) {
        super(activity, apiService, spManager);
        mDBManager = dbManager;
    }

    /**
     * Picks the first screen: MainActivity once a login has stored the user's shop data
     * (MyApplication reads it back from the stored USER_FORM after a restart), LoginActivity
     * otherwise.
     */
    public void initGate(Action<Intent> action) {
        LoginBean.ShopDataBean shopData = MyApplication.app.getShopData();
        Class<?> target = shopData == null ? LoginActivity.class : MainActivity.class;
        action.call(new Intent(mActivity, target));
    }

    /**
     * Asks the backend for the current release and calls onUpdate only when it is newer than the
     * installed app (higher versioncode, or, without one, a higher versionname) and has an
     * appurl to download.
     */
    public void initMain(Action<UpdateApp> onUpdate, Action<String> onError) {
        int versionCode = 0;
        String versionName = "";
        try {
            PackageInfo info = mActivity.getPackageManager().getPackageInfo(mActivity.getPackageName(), 0);
            versionCode = info.versionCode;
            versionName = info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Log.w(TAG, "own package not found", e);
        }
        final int currentCode = versionCode;
        final String currentName = versionName;
        HashMap<String, String> params = new HashMap<>();
        params.put("versioncode", String.valueOf(currentCode));
        params.put("versionname", currentName);
        request(mApiService.updateApp(params), app -> {
            if (app.getCode() == 1 && !TextUtils.isEmpty(app.getAppurl())
                    && isNewer(app, currentCode, currentName)) {
                onUpdate.call(app);
            }
        }, onError);
    }

    public static boolean isNewer(UpdateApp app, int currentCode, String currentName) {
        if (app.getVersioncode() > 0) {
            return app.getVersioncode() > currentCode;
        }
        return compareVersionNames(app.getVersionname(), currentName) > 0;
    }

    /**
     * Compares dotted version names part by part as numbers ("1.10" is above "1.9"); a part that
     * is not a number counts as 0.
     */
    public static int compareVersionNames(String a, String b) {
        String[] left = TextUtils.isEmpty(a) ? new String[0] : a.trim().split("\\.");
        String[] right = TextUtils.isEmpty(b) ? new String[0] : b.trim().split("\\.");
        for (int i = 0; i < Math.max(left.length, right.length); i++) {
            int l = i < left.length ? number(left[i]) : 0;
            int r = i < right.length ? number(right[i]) : 0;
            if (l != r) {
                return l < r ? -1 : 1;
            }
        }
        return 0;
    }

    private static int number(String part) {
        try {
            return Integer.parseInt(part.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
