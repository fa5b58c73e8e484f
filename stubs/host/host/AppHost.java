package host;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.BooleanSupplier;

import backend.StubBackend;
import net.jaltemex.xcg.https.okhttp.OkHttpManager;

/**
 * The host's part of a run, as Android would do it under Robolectric: starts the stand-in backend and
 * points the app at it (system property xcg.server), starts activities from their intents, runs the
 * main looper while the app waits for the network, and saves what a screen shows as a PNG.
 */
public final class AppHost {

    private AppHost() {
    }

    /** Starts the stand-in backend on a free port on 127.0.0.1 and points the app at it. */
    public static StubBackend startBackend() {
        StubBackend backend = StubBackend.start(0);
        System.setProperty(OkHttpManager.SERVER_PROPERTY, backend.url());
        return backend;
    }

    /** Mounts the device's shared (external) storage, as on a phone whose storage is available. */
    public static void mountExternalStorage() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    /**
     * Lets bindService reach one of the app's own services as Android does: the service is created and the
     * binder of its onBind goes to the caller's ServiceConnection. Returns the service.
     */
    public static <T extends Service> T serveBindings(Class<T> type) {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, type);
        T service = Robolectric.buildService(type, intent).create().get();
        Shadows.shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent,
                new ComponentName(app, type), service.onBind(intent));
        return service;
    }

    /** Controllers of the activities launched here, so that one can be brought back to the front. */
    private static final Map<Activity, ActivityController<?>> CONTROLLERS = new WeakHashMap<>();

    /** Starts an activity as Android does: created, started, resumed and shown. */
    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        CONTROLLERS.put(controller.get(), controller);
        idle();
        return controller.get();
    }

    /**
     * The activity comes back to the front, as when a screen it started is closed: it is paused, then resumed
     * (after any result was handed to it).
     */
    public static void bringBack(Activity activity) {
        ActivityController<?> controller = CONTROLLERS.get(activity);
        controller.pause().resume();
        idle();
    }

    public static <T extends Activity> T launch(Class<T> type) {
        return launch(type, null);
    }

    /** The next activity that the app asked to start, or null when there is none. */
    public static Intent nextStarted() {
        idle();
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Answers a permission request that the activity started, as a user who allows them all: the
     * permissions are granted and the activity gets its onRequestPermissionsResult.
     */
    public static boolean answerPermissions(Activity activity, Intent request) {
        if (!"android.content.pm.action.REQUEST_PERMISSIONS".equals(request.getAction())) return false;
        ShadowActivity.PermissionsRequest asked = Shadows.shadowOf(activity).getLastRequestedPermission();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        int[] results = new int[asked.requestedPermissions.length];
        Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
        idle();
        return true;
    }

    /** Starts the activity that an intent the app sent names. */
    @SuppressWarnings("unchecked")
    public static Activity follow(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return launch(type, intent);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs what is due on the main looper. */
    public static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (network replies arrive on it), for at most 10 s. */
    public static boolean waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.getAsBoolean()) return true;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        idle();
        return condition.getAsBoolean();
    }

    /** Runs the main looper for a while, so that replies a screen asked for on start can arrive. */
    public static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        waitFor(() -> System.currentTimeMillis() >= end);
    }

    /** Draws the activity's window into a PNG file. */
    public static File screenshot(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        int width = root.getWidth() > 0 ? root.getWidth() : 720, height = root.getHeight() > 0 ? root.getHeight() : 1280;
        if (root.getWidth() == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, width, height);
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
