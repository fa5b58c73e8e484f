package host;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import backend.StubBackend;
import net.jaltemex.xcg.ui.GateActivity;

/**
 * The start command (see README): starts the stand-in backend, launches the launcher GateActivity under
 * Robolectric as Android does (the application first), follows each screen that the app itself starts,
 * and saves a PNG of each screen it reaches under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {

    @Test
    public void run() throws Exception {
        StubBackend backend = AppHost.startBackend();
        try {
            Activity activity = AppHost.launch(GateActivity.class);
            int n = 0;
            save(activity, ++n);
            for (Intent next; (next = AppHost.nextStarted()) != null && n < 20; ) {
                if (AppHost.answerPermissions(activity, next)) continue;
                activity = AppHost.follow(next);
                AppHost.settle(1500);
                save(activity, ++n);
            }
        } finally {
            backend.stop();
        }
    }

    private static void save(Activity activity, int n) throws Exception {
        File file = new File("target/screens", String.format("%02d-%s.png", n, activity.getClass().getSimpleName()));
        AppHost.screenshot(activity, file);
        System.out.println("screen " + n + ": " + activity.getClass().getName() + " -> " + file);
    }
}
