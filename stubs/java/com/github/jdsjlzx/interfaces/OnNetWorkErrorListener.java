/*
 * Stand-in for com.github.jdsjlzx.interfaces.OnNetWorkErrorListener (LRecyclerView by jdsjlzx, which no registry
 * here serves). Written from the app's callers.
 */
package com.github.jdsjlzx.interfaces;

/**
 * Called when the user taps the footer that shows the network-error hint.
 */
public interface OnNetWorkErrorListener {
    void reload();
}
