package net.jaltemex.xcg.config;

import android.content.Context;

import javax.inject.Inject;

import net.jaltemex.xcg.https.okhttp.OkHttpManager;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit ApiService on the app's shared OkHttp client, so that the xcg.server
 * setting applies to it as to every other request.
 */
public class RetrofitManager {

    /**
     * Placeholder host, like the hosts of the full URLs elsewhere in the app.
     */
    public static final String BASE_URL = "https://api.example/";

    private final Context mContext;
    private final ApiService mApiService;

    @Inject
    public RetrofitManager(Context context) {
        mContext = context;
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(OkHttpManager.getClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        mApiService = retrofit.create(ApiService.class);
    }

    public ApiService getApiService() {
        return mApiService;
    }
}
