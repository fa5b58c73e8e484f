package host;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.io.File;

import net.jaltemex.xcg.app.MyApplication;

/**
 * The host's part of installing the app (named in src/test/resources/robolectric.properties): Android's
 * package manager gives every installed app a native library folder (ApplicationInfo.nativeLibraryDir) before
 * the app starts; Robolectric leaves it unset, and Fresco's SoLoader, set up in MyApplication.onCreate, needs
 * it. The app ships no native libraries, so the folder is empty. Everything else is the app's own MyApplication.
 */
public class HostApplication extends MyApplication {

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        ApplicationInfo info = getApplicationInfo();
        if (info.nativeLibraryDir == null) {
            File lib = new File(info.dataDir, "lib");
            lib.mkdirs();
            info.nativeLibraryDir = lib.getPath();
        }
    }
}
