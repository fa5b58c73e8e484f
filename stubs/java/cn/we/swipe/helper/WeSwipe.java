/*
 * Stand-in for cn.we.swipe.helper.WeSwipe (a swipe-to-reveal helper for RecyclerView; no
 * registry here serves it). Written from the app's callers: attaching it lets each row whose
 * ViewHolder implements WeSwipeHelper.SwipeLayoutTypeCallBack be swiped left to uncover the
 * actions behind it.
 */
package cn.we.swipe.helper;

import android.support.v7.widget.RecyclerView;

public final class WeSwipe {

    private final WeSwipeHelper mHelper;

    private WeSwipe(RecyclerView recyclerView) {
        mHelper = new WeSwipeHelper(recyclerView);
    }

    public static WeSwipe attach(RecyclerView recyclerView) {
        return new WeSwipe(recyclerView);
    }
}
