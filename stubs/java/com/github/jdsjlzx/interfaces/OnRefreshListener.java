/*
 * Stand-in for com.github.jdsjlzx.interfaces.OnRefreshListener (LRecyclerView by jdsjlzx, which no registry
 * here serves). Written from the app's callers.
 */
package com.github.jdsjlzx.interfaces;

/**
 * Called when the user pulls the list down far enough, or when LRecyclerView.forceToRefresh() runs.
 */
public interface OnRefreshListener {
    void onRefresh();
}
