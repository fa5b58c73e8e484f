package net.jaltemex.xcg.config;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * SharedPreferences wrapper for the session. It uses the same preferences file as SpUtil
 * ({@link #SP_NAME}), so SpUtil.cleanData also wipes what is stored here.
 */
@Singleton
public class SpManager {

    /**
     * Name of the one preferences file shared by SpManager and SpUtil.
     */
    public static final String SP_NAME = "xcg_config";

    /**
     * Key of the login shop data (LoginBean.ShopDataBean as JSON), written after a successful
     * login. Its presence means a session exists.
     */
    public static final String USER_FORM = "USER_FORM";

    /**
     * Key of the phone number of the last successful login, used to prefill the login screen.
     */
    public static final String PHONE = "phone";

    private final SharedPreferences mPreferences;

    @Inject
    public SpManager(Context context) {
        mPreferences = context.getApplicationContext() != null
                ? context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
                : context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The stored text, or "" when the key is absent.
     */
    public String getString(String key) {
        return mPreferences.getString(key, "");
    }

    /**
     * Stores the value as text; null removes the key.
     */
    public void setCommon(String key, String value) {
        if (value == null) {
            remove(key);
        } else {
            mPreferences.edit().putString(key, value).apply();
        }
    }

    public boolean contains(String key) {
        return mPreferences.contains(key);
    }

    public void remove(String key) {
        mPreferences.edit().remove(key).apply();
    }
}
