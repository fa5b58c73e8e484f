package net.jaltemex.xcg.https.okhttp;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.util.Map;

import net.jaltemex.xcg.https.CallBack;
import net.jaltemex.xcg.https.ListCallBack;
import net.jaltemex.xcg.model.entity.Entity;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Posts a parameter map as a form to a full URL and parses the JSON answer with Gson into a model
 * class. HTTP runs on OkHttp's threads; results come back on the main thread. Whatever code the
 * body carries goes to onResponse, the caller checks it; transport, HTTP and parse errors go to
 * onFailure with a message for the user.
 */
public class GsonRequest {

    private static final String TAG = "GsonRequest";

    static final Gson GSON = new Gson();

    private final Context mContext;
    private Class<Object> mListClass;
    private ListCallBack<Object> mListCallBack;

    public GsonRequest(Context context) {
        mContext = context;
    }

    /**
     * For obtainList: every page is parsed into clazz and handed to listCallBack.
     */
    @SuppressWarnings("unchecked")
    public <T> GsonRequest(Context context, Class<T> clazz, ListCallBack<T> listCallBack) {
        mContext = context;
        mListClass = (Class<Object>) clazz;
        mListCallBack = (ListCallBack<Object>) listCallBack;
    }

    public <T> void function(String url, Map<String, String> params, Class<T> clazz, CallBack<T> callBack) {
        post(url, params, clazz, new Result<T>() {
            @Override
            public void success(T model) {
                callBack.onResponse(model);
            }

            @Override
            public void failure(String message) {
                callBack.onFailure(message);
            }
        });
    }

    /**
     * Same as the four-argument form for calls that only read the common Entity answer.
     */
    public void function(String url, Map<String, String> params, CallBack<Entity> callBack) {
        function(url, params, Entity.class, callBack);
    }

    /**
     * Loads one page of the list set up in the constructor. params' pagetype "down" marks a
     * next-page load; the type handed to the ListCallBack is then "down", otherwise null.
     */
    public void obtainList(String url, Map<String, String> params) {
        if (mListCallBack == null || mListClass == null) {
            throw new IllegalStateException("obtainList needs the list constructor");
        }
        final String type = params != null && "down".equals(params.get("pagetype")) ? "down" : null;
        final ListCallBack<Object> listCallBack = mListCallBack;
        post(url, params, mListClass, new Result<Object>() {
            @Override
            public void success(Object model) {
                listCallBack.onResponse(model, type);
            }

            @Override
            public void failure(String message) {
                listCallBack.onFailure(message, type);
            }
        });
    }

    private <T> void post(String url, Map<String, String> params, Class<T> clazz, Result<T> result) {
        Request request;
        try {
            request = new Request.Builder().url(url).post(formBody(params)).build();
        } catch (RuntimeException e) {
            // An empty or malformed URL ends here, like any other failed request.
            Log.w(TAG, "bad url: " + url, e);
            deliverFailure(result, "请求地址错误");
            return;
        }
        OkHttpManager.getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.w(TAG, "request failed: " + call.request().url(), e);
                deliverFailure(result, "网络连接失败，请检查网络");
            }

            @Override
            public void onResponse(Call call, Response response) {
                T model = null;
                String error = null;
                try {
                    if (!response.isSuccessful()) {
                        error = "服务器异常(" + response.code() + ")";
                    } else {
                        String body = response.body().string();
                        model = GSON.fromJson(body, clazz);
                        if (model == null) {
                            error = "数据解析失败";
                        }
                    }
                } catch (IOException e) {
                    Log.w(TAG, "reading failed: " + call.request().url(), e);
                    error = "网络连接失败，请检查网络";
                } catch (JsonParseException | IllegalStateException e) {
                    Log.w(TAG, "parsing failed: " + call.request().url(), e);
                    error = "数据解析失败";
                } finally {
                    response.close();
                }
                if (error != null) {
                    deliverFailure(result, error);
                } else {
                    final T parsed = model;
                    OkHttpManager.getMainHandler().post(() -> {
                        if (isAlive()) {
                            result.success(parsed);
                        }
                    });
                }
            }
        });
    }

    private <T> void deliverFailure(Result<T> result, String message) {
        OkHttpManager.getMainHandler().post(() -> {
            if (isAlive()) {
                result.failure(message);
            }
        });
    }

    /**
     * A result for an activity that is already destroyed is dropped.
     */
    private boolean isAlive() {
        if (mContext instanceof Activity && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return !((Activity) mContext).isDestroyed();
        }
        return true;
    }

    static FormBody formBody(Map<String, String> params) {
        FormBody.Builder builder = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (entry.getKey() != null) {
                    builder.add(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
                }
            }
        }
        return builder.build();
    }

    private interface Result<T> {
        void success(T model);

        void failure(String message);
    }
}
