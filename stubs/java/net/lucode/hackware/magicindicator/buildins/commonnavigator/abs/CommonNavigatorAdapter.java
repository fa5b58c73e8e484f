/*
 * Stand-in for net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
 * (MagicIndicator, served only by JitPack, which is not reachable here). Written from the app's
 * callers.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

public abstract class CommonNavigatorAdapter {

    public abstract int getCount();

    /** The title at {@code index}; it must be a View. */
    public abstract IPagerTitleView getTitleView(Context context, int index);

    /** The indicator drawn over the titles (a View), or null for none. */
    public IPagerIndicator getIndicator(Context context) {
        return null;
    }
}
