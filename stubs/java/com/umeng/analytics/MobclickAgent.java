package com.umeng.analytics;

import android.content.Context;

/**
 * Stand-in for Umeng analytics' MobclickAgent (a remote usage-reporting service). The served
 * analytics 7.5.4 needs Umeng's commonsdk at run time, and the only commonsdk served (9.x) is a
 * class-file-51 jar without stack maps that the JVM refuses to load, so this stand-in keeps the
 * settings the app makes and reports nothing anywhere.
 */
public class MobclickAgent {
    private static long sSessionContinueMillis = 30000;
    private static boolean sDebugMode;
    private static boolean sCatchUncaughtExceptions = true;

    /** A return to the app within this time counts as the same session. */
    public static void setSessionContinueMillis(long millis) {
        sSessionContinueMillis = millis;
    }

    public static void setDebugMode(boolean debugMode) {
        sDebugMode = debugMode;
    }

    public static void setCatchUncaughtExceptions(boolean catchUncaughtExceptions) {
        sCatchUncaughtExceptions = catchUncaughtExceptions;
    }

    /** Called before the process is killed, so that pending reports could be saved. */
    public static void onKillProcess(Context context) {
    }
}
