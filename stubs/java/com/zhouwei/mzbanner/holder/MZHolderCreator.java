/*
 * Stand-in for com.zhouwei.mzbanner.holder.MZHolderCreator (MZBannerView by pinguo-zhouwei,
 * served only by JitPack, which is not reachable here). Written from the app's callers: makes one
 * holder per banner page.
 */
package com.zhouwei.mzbanner.holder;

public interface MZHolderCreator<VH extends MZViewHolder> {

    VH createViewHolder();
}
