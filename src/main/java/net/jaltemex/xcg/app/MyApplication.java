package net.jaltemex.xcg.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import net.jaltemex.xcg.config.SpManager;
import net.jaltemex.xcg.model.LoginBean;
import net.jaltemex.xcg.model.UserForm;
import net.jaltemex.xcg.utils.AppManager;
import net.jaltemex.xcg.utils.SpUtil;

/**
 * The Application named in the manifest. It holds the app-wide Dagger component, the logged-in
 * shop data (kept in memory and stored as JSON under {@link SpManager#USER_FORM}) and keeps
 * AppManager's activity stack up to date for every screen.
 */
public class MyApplication extends Application {

    /**
     * The running application, set first thing in onCreate.
     */
    public static MyApplication app;

    private AppComponent mAppComponent;

    private LoginBean.ShopDataBean mShopData;

    private UserForm mUserForm;

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        mAppComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .build();
        // SimpleDraweeView (banner pages, questionnaire and picture items) needs Fresco set up first.
        Fresco.initialize(this);
        // Every activity, whatever its base class, is tracked so that finishAllActivity and
        // finishOtherActivity reach all open screens.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                AppManager.getAppManager().addActivity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                AppManager.getAppManager().removeActivity(activity);
            }
        });
    }

    public AppComponent component() {
        return mAppComponent;
    }

    /**
     * The shop data of the logged-in user, or null when nobody is logged in. After a restart it is
     * read back from the JSON that LoginActivity stored under USER_FORM.
     */
    public LoginBean.ShopDataBean getShopData() {
        if (mShopData == null) {
            String json = component().spManager().getString(SpManager.USER_FORM);
            if (!TextUtils.isEmpty(json)) {
                try {
                    mShopData = new Gson().fromJson(json, LoginBean.ShopDataBean.class);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }
        }
        return mShopData;
    }

    /**
     * Replaces the shop data and its stored copy. Null logs out: the stored USER_FORM is removed
     * too, so the next start goes to the login screen.
     */
    public void setShopData(LoginBean.ShopDataBean shopData) {
        mShopData = shopData;
        SpManager spManager = component().spManager();
        if (shopData == null) {
            spManager.remove(SpManager.USER_FORM);
        } else {
            spManager.setCommon(SpManager.USER_FORM, new Gson().toJson(shopData));
        }
    }

    /**
     * The user form of the Retrofit login (ApiService.login), stored by its class name; null when
     * none was kept.
     */
    public UserForm getUserForm() {
        if (mUserForm == null) {
            mUserForm = SpUtil.getModel(this, UserForm.class);
        }
        return mUserForm;
    }

    public void setUserForm(UserForm userForm) {
        mUserForm = userForm;
        if (userForm == null) {
            SpUtil.cleanByKey(this, UserForm.class.getSimpleName());
        } else {
            SpUtil.setModel(this, userForm);
        }
    }
}
