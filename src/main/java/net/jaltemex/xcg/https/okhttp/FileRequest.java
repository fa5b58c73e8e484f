package net.jaltemex.xcg.https.okhttp;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.JsonParseException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;

import net.jaltemex.xcg.https.ProgressListener;
import net.jaltemex.xcg.model.entity.Entity;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * File transfers over the shared OkHttp client: picture uploads (multipart POST, answer parsed as
 * Entity) and the APK download of the update. Every callback runs on the main thread.
 */
public class FileRequest {

    private static final String TAG = "FileRequest";

    /**
     * Name of the multipart part that carries the file.
     */
    public static final String FILE_PART = "file";

    private final Context mContext;

    public FileRequest(Context context) {
        mContext = context;
    }

    /**
     * Download progress of downApp. progress is a percentage from 0 to 100, progressStr the same
     * as text ("45%").
     */
    public interface DownCallBack {
        void downStart();

        void downIng(long progress, String progressStr);

        void downFinish(File apkFile);
    }

    /**
     * Posts params and file as multipart/form-data to url. Upload progress goes to the listener,
     * then onCallBack gets the parsed Entity; a failed upload gives an Entity with code 0 and the
     * error as message.
     */
    public void uploadFile(String url, File file, Map<String, String> params, ProgressListener listener) {
        Request request;
        try {
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            if (params != null) {
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    if (entry.getKey() != null) {
                        builder.addFormDataPart(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
                    }
                }
            }
            builder.addFormDataPart(FILE_PART, file.getName(), RequestBody.create(mediaType(file), file));
            request = new Request.Builder().url(url)
                    .post(new ProgressRequestBody(builder.build(), listener))
                    .build();
        } catch (RuntimeException e) {
            Log.w(TAG, "bad upload: " + url, e);
            postCallBack(listener, failed("上传地址错误"));
            return;
        }
        OkHttpManager.getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.w(TAG, "upload failed: " + call.request().url(), e);
                postCallBack(listener, failed("网络连接失败，请检查网络"));
            }

            @Override
            public void onResponse(Call call, Response response) {
                Entity entity;
                try {
                    if (!response.isSuccessful()) {
                        entity = failed("服务器异常(" + response.code() + ")");
                    } else {
                        entity = GsonRequest.GSON.fromJson(response.body().string(), Entity.class);
                        if (entity == null) {
                            entity = failed("数据解析失败");
                        }
                    }
                } catch (IOException e) {
                    entity = failed("网络连接失败，请检查网络");
                } catch (JsonParseException | IllegalStateException e) {
                    entity = failed("数据解析失败");
                } finally {
                    response.close();
                }
                postCallBack(listener, entity);
            }
        });
    }

    /**
     * Downloads the APK at url into the app's download folder, reporting progress as a
     * percentage. A failed download shows a toast and ends without downFinish.
     */
    public void downApp(String url, DownCallBack callBack) {
        Request request;
        try {
            request = new Request.Builder().url(url).get().build();
        } catch (RuntimeException e) {
            Log.w(TAG, "bad download url: " + url, e);
            toast("下载地址错误");
            return;
        }
        final File apkFile = new File(downloadDir(), apkName(request.url()));
        OkHttpManager.getMainHandler().post(callBack::downStart);
        OkHttpManager.getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.w(TAG, "download failed: " + call.request().url(), e);
                toast("下载失败，请检查网络");
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        toast("下载失败(" + response.code() + ")");
                        return;
                    }
                    save(response.body(), apkFile, callBack);
                    OkHttpManager.getMainHandler().post(() -> callBack.downFinish(apkFile));
                } catch (IOException e) {
                    Log.w(TAG, "download failed: " + call.request().url(), e);
                    apkFile.delete();
                    toast("下载失败");
                } finally {
                    response.close();
                }
            }
        });
    }

    private void save(ResponseBody body, File target, DownCallBack callBack) throws IOException {
        long total = body.contentLength();
        long done = 0;
        long lastPercent = -1;
        byte[] buffer = new byte[8192];
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(target)) {
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                done += read;
                if (total > 0) {
                    long percent = done * 100 / total;
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        final long p = percent;
                        OkHttpManager.getMainHandler().post(() -> callBack.downIng(p, p + "%"));
                    }
                }
            }
        }
        if (lastPercent != 100) {
            OkHttpManager.getMainHandler().post(() -> callBack.downIng(100, "100%"));
        }
    }

    private File downloadDir() {
        File dir = mContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = new File(mContext.getFilesDir(), "download");
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    private static String apkName(HttpUrl url) {
        java.util.List<String> segments = url.pathSegments();
        String last = segments.isEmpty() ? "" : segments.get(segments.size() - 1);
        return TextUtils.isEmpty(last) || !last.endsWith(".apk") ? "update.apk" : last;
    }

    private static MediaType mediaType(File file) {
        String name = file.getName().toLowerCase();
        if (name.endsWith(".png")) {
            return MediaType.parse("image/png");
        } else if (name.endsWith(".jpg") || name.endsWith(".jpeg")) {
            return MediaType.parse("image/jpeg");
        } else if (name.endsWith(".gif")) {
            return MediaType.parse("image/gif");
        }
        return MediaType.parse("application/octet-stream");
    }

    private static Entity failed(String message) {
        Entity entity = new Entity();
        entity.setCode(0);
        entity.setMessage(message);
        return entity;
    }

    private static void postCallBack(ProgressListener listener, Entity entity) {
        OkHttpManager.getMainHandler().post(() -> listener.onCallBack(entity));
    }

    private void toast(String message) {
        OkHttpManager.getMainHandler().post(() ->
                Toast.makeText(mContext.getApplicationContext(), message, Toast.LENGTH_SHORT).show());
    }

    /**
     * Request body that reports how many bytes have been written, once per percent.
     */
    static final class ProgressRequestBody extends RequestBody {
        private final RequestBody mDelegate;
        private final ProgressListener mListener;

        ProgressRequestBody(RequestBody delegate, ProgressListener listener) {
            mDelegate = delegate;
            mListener = listener;
        }

        @Override
        public MediaType contentType() {
            return mDelegate.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return mDelegate.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            final long total = contentLength();
            OkHttpManager.getMainHandler().post(() -> mListener.onStart(0, total));
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                long written;
                long lastPercent = -1;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    written += byteCount;
                    long percent = total > 0 ? written * 100 / total : -1;
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        final long current = written;
                        OkHttpManager.getMainHandler().post(() -> mListener.onProgress(current, total));
                    }
                }
            });
            mDelegate.writeTo(counting);
            counting.flush();
            OkHttpManager.getMainHandler().post(() -> mListener.onFinish(total, total));
        }
    }
}
