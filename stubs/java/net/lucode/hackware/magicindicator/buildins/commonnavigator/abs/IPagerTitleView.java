/*
 * Stand-in for net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
 * (MagicIndicator, served only by JitPack, which is not reachable here). Written from the app's
 * callers. Implementations are Views; CommonNavigator adds them to its row of titles.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);
}
