package net.jaltemex.xcg.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.Map;

import net.jaltemex.xcg.config.SpManager;

/**
 * Static helpers over the app's preferences file (the same file as SpManager). Plain values are
 * kept as text; models (drafts such as Order, Customer, NetCustomer) are kept as JSON under their
 * simple class name.
 */
public class SpUtil {

    private SpUtil() {
    }

    private static SharedPreferences sp(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return app.getSharedPreferences(SpManager.SP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Stores String.valueOf(value); null removes the key.
     */
    public static void setCommon(Context context, String key, Object value) {
        if (value == null) {
            cleanByKey(context, key);
        } else {
            sp(context).edit().putString(key, String.valueOf(value)).apply();
        }
    }

    /**
     * The stored text, or "" when the key is absent.
     */
    public static String getString(Context context, String key) {
        return sp(context).getString(key, "");
    }

    /**
     * Saves the model as JSON under its simple class name, e.g. an Order under "Order".
     */
    public static void setModel(Context context, Object model) {
        if (model == null) return;
        sp(context).edit().putString(model.getClass().getSimpleName(), new Gson().toJson(model)).apply();
    }

    /**
     * Reads back what setModel stored for this class, or null when nothing (readable) is stored.
     */
    public static <T> T getModel(Context context, Class<T> clazz) {
        String json = sp(context).getString(clazz.getSimpleName(), null);
        if (TextUtils.isEmpty(json)) return null;
        try {
            return new Gson().fromJson(json, clazz);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void cleanByKey(Context context, String key) {
        sp(context).edit().remove(key).apply();
    }

    /**
     * Removes every stored entry except the given keys, e.g. cleanData(context, "phone") logs out
     * but keeps the phone for the login screen. With no keys everything is removed.
     */
    public static void cleanData(Context context, String... keepKeys) {
        SharedPreferences preferences = sp(context);
        SharedPreferences.Editor editor = preferences.edit();
        for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
            boolean keep = false;
            if (keepKeys != null) {
                for (String k : keepKeys) {
                    if (entry.getKey().equals(k)) {
                        keep = true;
                        break;
                    }
                }
            }
            if (!keep) editor.remove(entry.getKey());
        }
        editor.apply();
    }
}
