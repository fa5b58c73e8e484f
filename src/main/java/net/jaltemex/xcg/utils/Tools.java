package net.jaltemex.xcg.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.EditText;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import net.jaltemex.xcg.greendao.DaoMaster;
import net.jaltemex.xcg.greendao.DaoSession;

/**
 * Small static helpers used across the screens.
 */
public class Tools {

    /**
     * Day format of every date field the user picks or types: "yyyy-MM-dd".
     */
    public static final SimpleDateFormat mDataFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

    /**
     * Authority under which MyFileProvider hands the downloaded APK to the installer.
     */
    public static final String FILE_PROVIDER_SUFFIX = ".fileprovider";

    private static final Map<String, DaoSession> sDaoSessions = new HashMap<>();
    private static Context sDaoContext;

    private Tools() {
    }

    /**
     * True when the app was built debuggable (android:debuggable / a debug build).
     */
    public static boolean isDebugGable(Context context) {
        try {
            ApplicationInfo info = context.getApplicationInfo();
            return info != null && (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * dp to pixels with the display density of the device.
     */
    public static int dp2px(float dp) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    /**
     * A greenDAO session on the database file "NAME.db" (the app keeps "user", "shop" and "shuma").
     * Sessions are kept per name for the running application.
     */
    public static synchronized DaoSession getDaoSession(Context context, String name) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (sDaoContext != app) {
            // A new application instance (e.g. after a restart) gets fresh sessions.
            sDaoSessions.clear();
            sDaoContext = app;
        }
        DaoSession session = sDaoSessions.get(name);
        if (session == null) {
            DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(app, name + ".db");
            session = new DaoMaster(helper.getWritableDb()).newSession();
            sDaoSessions.put(name, session);
        }
        return session;
    }

    /**
     * Blocks punctuation and symbols (spaces, emoji and the like) in a name field; letters, digits
     * and Chinese characters pass.
     */
    public static void setEditTextInhibitInputSpeChat(EditText editText) {
        Pattern special = Pattern.compile("[`~!@#$%^&*()+=|{}':;,\\[\\].<>/?！￥…（）—【】‘；：”“’。，、？\\s\\-_\"\\\\]");
        InputFilter filter = (source, start, end, dest, dstart, dend) -> {
            StringBuilder kept = new StringBuilder();
            boolean changed = false;
            for (int i = start; i < end; i++) {
                char c = source.charAt(i);
                if (special.matcher(String.valueOf(c)).matches() || Character.isSurrogate(c)
                        || Character.getType(c) == Character.OTHER_SYMBOL) {
                    changed = true;
                } else {
                    kept.append(c);
                }
            }
            return changed ? kept.toString() : null;
        };
        appendFilter(editText, filter);
    }

    /**
     * A WeChat id: only ASCII letters, digits, '_' and '-'.
     */
    public static void setEditTextWechat(EditText editText) {
        InputFilter filter = (source, start, end, dest, dstart, dend) -> {
            StringBuilder kept = new StringBuilder();
            boolean changed = false;
            for (int i = start; i < end; i++) {
                char c = source.charAt(i);
                if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9') || c == '_' || c == '-') {
                    kept.append(c);
                } else {
                    changed = true;
                }
            }
            return changed ? kept.toString() : null;
        };
        appendFilter(editText, filter);
    }

    private static void appendFilter(EditText editText, InputFilter filter) {
        InputFilter[] old = editText.getFilters();
        InputFilter[] filters = new InputFilter[old.length + 1];
        System.arraycopy(old, 0, filters, 0, old.length);
        filters[old.length] = filter;
        editText.setFilters(filters);
    }

    /**
     * True when no instance field of the object holds a value: null, empty text, an empty
     * collection or map, zero and false all count as "no value". A null object counts as empty.
     */
    public static boolean isAllFieldNull(Object object) {
        if (object == null) return true;
        Class<?> clazz = object.getClass();
        while (clazz != null && clazz != Object.class) {
            for (Field field : clazz.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) continue;
                field.setAccessible(true);
                Object value;
                try {
                    value = field.get(object);
                } catch (IllegalAccessException e) {
                    continue;
                }
                if (value == null) continue;
                if (value instanceof CharSequence && ((CharSequence) value).length() == 0) continue;
                if (value instanceof Collection && ((Collection<?>) value).isEmpty()) continue;
                if (value instanceof Map && ((Map<?, ?>) value).isEmpty()) continue;
                if (value instanceof Number && ((Number) value).doubleValue() == 0) continue;
                if (value instanceof Boolean && !((Boolean) value)) continue;
                if (value instanceof Character && (Character) value == 0) continue;
                return false;
            }
            clazz = clazz.getSuperclass();
        }
        return true;
    }

    /**
     * True for a non-empty string of digits only.
     */
    public static boolean isNumeric(String str) {
        if (TextUtils.isEmpty(str)) return false;
        for (int i = 0; i < str.length(); i++) {
            if (!Character.isDigit(str.charAt(i))) return false;
        }
        return true;
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /**
     * Opens the system installer on the downloaded APK.
     */
    public static void installApk(Context context, String path) {
        File apk = new File(path);
        if (!apk.exists()) return;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                uri = FileProvider.getUriForFile(context, context.getPackageName() + FILE_PROVIDER_SUFFIX, apk);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } catch (IllegalArgumentException e) {
                // No provider entry for this file: fall back to the plain file uri.
                uri = Uri.fromFile(apk);
            }
        } else {
            uri = Uri.fromFile(apk);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * True when external storage is mounted and writable.
     */
    public static boolean isExternalStorageMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * The MAC address of the wlan interface ("aa:bb:..."), or "" when it can't be read.
     */
    public static String getMac() {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!"wlan0".equalsIgnoreCase(ni.getName())) continue;
                byte[] mac = ni.getHardwareAddress();
                if (mac == null) return "";
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) {
                    if (sb.length() > 0) sb.append(':');
                    sb.append(String.format("%02x", b));
                }
                return sb.toString();
            }
        } catch (SocketException | NullPointerException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * The first non-loopback IPv4 address of the device, or "" when there is none.
     */
    public static String getLocalIpAddress() {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException | NullPointerException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * A black-on-white QR code of the text, width x height pixels; null when it can't be encoded.
     */
    public static Bitmap createQRImage(String text, int width, int height) {
        if (TextUtils.isEmpty(text) || width <= 0 || height <= 0) return null;
        try {
            Map<EncodeHintType, Object> hints = new HashMap<>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            hints.put(EncodeHintType.MARGIN, 1);
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, width, height, hints);
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Decodes base64 image data, with or without a "data:image/...;base64," prefix; null when it
     * is not an image.
     */
    public static Bitmap base64ToBitmap(String base64) {
        if (TextUtils.isEmpty(base64)) return null;
        String data = base64;
        int comma = data.indexOf("base64,");
        if (comma >= 0) data = data.substring(comma + "base64,".length());
        try {
            byte[] bytes = Base64.decode(data, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
