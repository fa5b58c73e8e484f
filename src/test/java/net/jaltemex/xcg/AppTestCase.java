package net.jaltemex.xcg;

import android.app.Activity;
import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import backend.StubBackend;
import host.AppHost;
import net.jaltemex.xcg.ui.GateActivity;

/**
 * Base of the app's tests: each test gets a fresh stand-in backend on a free port, with the app pointed
 * at it, and starts from the launcher as the program does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    protected static final String PHONE = "13800000001";
    protected static final String PASSWORD = "123456";

    protected StubBackend backend;

    @Before
    public void startBackend() {
        backend = AppHost.startBackend();
    }

    @After
    public void stopBackend() {
        // Lets a pending ButterKnife click guard reset, so a failed test doesn't swallow the next test's taps.
        AppHost.idle();
        backend.stop();
    }

    /** Launches GateActivity, allows the permissions it asks for, and returns the screen it hands on to. */
    protected Intent startFromGate() {
        Activity gate = AppHost.launch(GateActivity.class);
        Intent next = AppHost.nextStarted();
        if (next != null && AppHost.answerPermissions(gate, next)) next = AppHost.nextStarted();
        return next;
    }

    protected static String className(Intent intent) {
        return intent == null ? null : intent.getComponent().getClassName();
    }

    protected static Intent nextStarted() {
        return AppHost.nextStarted();
    }

    protected static boolean waitFor(java.util.function.BooleanSupplier condition) {
        return AppHost.waitFor(condition);
    }

    protected static boolean waitForToast(String text) {
        return AppHost.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected static android.app.Application app() {
        return RuntimeEnvironment.getApplication();
    }

    protected static void grantAll() {
        Shadows.shadowOf(app()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.READ_PHONE_STATE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }
}
