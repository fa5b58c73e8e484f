/*
 * Stand-in for com.bigkoo.convenientbanner.listener.OnItemClickListener (ConvenientBanner by
 * bigkoo; no registry here serves it). Written from the app's callers: a tap on banner page
 * {@code position}.
 */
package com.bigkoo.convenientbanner.listener;

public interface OnItemClickListener {

    void onItemClick(int position);
}
