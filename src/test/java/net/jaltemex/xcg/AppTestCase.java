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

    /** The first shown TextView under root whose text is exactly this, or null. */
    protected static android.widget.TextView shownText(android.view.View v, String text) {
        if (!v.isShown()) return null;
        if (v instanceof android.widget.TextView && text.equals(((android.widget.TextView) v).getText().toString())) {
            return (android.widget.TextView) v;
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) v;
            for (int i = 0; i < group.getChildCount(); i++) {
                android.widget.TextView t = shownText(group.getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** Taps the shown text as a user does: the view holding it that takes clicks (a row, a list cell) gets the tap. */
    protected static void tapOn(android.view.View root, String text) {
        AppHost.idle();
        android.view.View v = shownText(root, text);
        if (v == null) throw new AssertionError("not shown: " + text);
        while (true) {
            if (v.getParent() instanceof android.widget.AdapterView) {
                android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) v.getParent();
                int pos = list.getPositionForView(v);
                list.performItemClick(v, pos, list.getItemIdAtPosition(pos));
                break;
            }
            if (v.hasOnClickListeners()) {
                v.performClick();
                break;
            }
            if (!(v.getParent() instanceof android.view.View)) throw new AssertionError("nothing takes a tap on " + text);
            v = (android.view.View) v.getParent();
        }
        AppHost.idle();
    }
}
