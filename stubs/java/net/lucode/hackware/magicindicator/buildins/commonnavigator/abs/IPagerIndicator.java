/*
 * Stand-in for net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
 * (MagicIndicator, served only by JitPack, which is not reachable here). Written from the app's
 * callers. Implementations are Views laid over the row of titles.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.graphics.Rect;

import java.util.List;

public interface IPagerIndicator {

    /** Bounds of every title, in the indicator's coordinates, after each layout of the titles. */
    void onPositionDataProvide(List<Rect> titleBounds);

    void onPageSelected(int position);
}
