package net.jaltemex.xcg.https.okhttp;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The app's one OkHttp client, shared by GsonRequest, FileRequest and the Retrofit client of
 * RetrofitManager.
 * <p>
 * When the system property {@value #SERVER_PROPERTY} is set (for example
 * "http://127.0.0.1:8765/"), every request is sent to that server instead: scheme, host and port
 * are taken from it, path and query stay as the app wrote them. The property is read on each
 * request, so it may be set after the client was built.
 */
public final class OkHttpManager {

    public static final String SERVER_PROPERTY = "xcg.server";

    private static volatile OkHttpClient sClient;
    private static volatile Handler sMainHandler;

    private OkHttpManager() {
    }

    public static OkHttpClient getClient() {
        if (sClient == null) {
            synchronized (OkHttpManager.class) {
                if (sClient == null) {
                    sClient = new OkHttpClient.Builder()
                            .connectTimeout(15, TimeUnit.SECONDS)
                            .readTimeout(30, TimeUnit.SECONDS)
                            .writeTimeout(60, TimeUnit.SECONDS)
                            .addInterceptor(new ServerInterceptor())
                            .build();
                }
            }
        }
        return sClient;
    }

    /**
     * Handler of the main thread; every callback of the network layer is posted through it.
     */
    public static Handler getMainHandler() {
        if (sMainHandler == null) {
            synchronized (OkHttpManager.class) {
                if (sMainHandler == null) {
                    sMainHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
        return sMainHandler;
    }

    /**
     * The URL a request really goes to: url itself, or url moved onto the server named by
     * {@value #SERVER_PROPERTY}.
     */
    public static HttpUrl redirect(HttpUrl url) {
        String server = System.getProperty(SERVER_PROPERTY);
        if (TextUtils.isEmpty(server)) {
            return url;
        }
        HttpUrl target = HttpUrl.parse(server.trim());
        if (target == null) {
            return url;
        }
        return url.newBuilder()
                .scheme(target.scheme())
                .host(target.host())
                .port(target.port())
                .build();
    }

    static final class ServerInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            HttpUrl url = redirect(request.url());
            if (url != request.url()) {
                request = request.newBuilder().url(url).build();
            }
            return chain.proceed(request);
        }
    }
}
