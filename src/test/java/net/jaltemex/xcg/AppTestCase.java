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
import net.jaltemex.xcg.https.okhttp.OkHttpManager;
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
        // A fresh app start has no request in flight: a late reply, or the failure a stopped backend gives it,
        // would otherwise reach the next test as a toast or dialog of this test's screens.
        waitForReplies();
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

    /**
     * Runs the main looper until every request the app sent has been answered and its reply handled (at most
     * 10 s a round), e.g. for a screen that loads more than once as it starts.
     */
    protected static boolean waitForReplies() {
        okhttp3.Dispatcher calls = OkHttpManager.getClient().dispatcher();
        for (int i = 0; i < 5; i++) {
            if (!waitFor(() -> calls.runningCallsCount() + calls.queuedCallsCount() == 0)) return false;
            AppHost.idle(); // a call posts its reply to the main looper just before it counts as finished
            if (calls.runningCallsCount() + calls.queuedCallsCount() == 0) return true; // no reply sent another request
        }
        return false;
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
                if (v.getWidth() == 0 || v.getHeight() == 0) throw new AssertionError("no room to tap " + text);
                v.performClick();
                break;
            }
            if (!(v.getParent() instanceof android.view.View)) throw new AssertionError("nothing takes a tap on " + text);
            v = (android.view.View) v.getParent();
        }
        AppHost.idle();
    }
}
