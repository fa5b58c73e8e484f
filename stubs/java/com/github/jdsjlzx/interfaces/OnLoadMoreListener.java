/*
 * Stand-in for com.github.jdsjlzx.interfaces.OnLoadMoreListener (LRecyclerView by jdsjlzx, which no registry
 * here serves). Written from the app's callers.
 */
package com.github.jdsjlzx.interfaces;

/**
 * Called when the user scrolls to the last row while more rows may follow.
 */
public interface OnLoadMoreListener {
    void onLoadMore();
}
