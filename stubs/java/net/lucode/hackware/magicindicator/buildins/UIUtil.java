/*
 * Stand-in for net.lucode.hackware.magicindicator.buildins.UIUtil (MagicIndicator, served only by
 * JitPack, which is not reachable here). Written from the app's callers.
 */
package net.lucode.hackware.magicindicator.buildins;

import android.content.Context;

public final class UIUtil {

    private UIUtil() {
    }

    /** Density-independent pixels to pixels, rounded; e.g. 3 dp is 9 px at density 3. */
    public static int dip2px(Context context, double dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5);
    }
}
