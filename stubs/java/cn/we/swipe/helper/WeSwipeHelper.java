/*
 * Stand-in for cn.we.swipe.helper.WeSwipeHelper (a swipe-to-reveal helper for RecyclerView; no
 * registry here serves it). Written from the app's callers: a horizontal drag on a row slides
 * the row's needSwipeLayout() left by up to getSwipeWidth(); let go past half that width it stays
 * open, otherwise it slides back. One row is open at a time; a touch on another row, a tap on the
 * open row's onScreenView() or a scroll of the list closes it.
 */
package cn.we.swipe.helper;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public class WeSwipeHelper implements RecyclerView.OnItemTouchListener {

    /** What a swipeable ViewHolder tells the helper. */
    public interface SwipeLayoutTypeCallBack {
        /** How far the row may slide, in pixels. */
        float getSwipeWidth();

        /** The view that slides. */
        View needSwipeLayout();

        /** The part of the row that stays on screen; a tap on it closes the open row. */
        View onScreenView();
    }

    private final RecyclerView mRecyclerView;
    private final int mTouchSlop;
    private SwipeLayoutTypeCallBack mOpen;
    private SwipeLayoutTypeCallBack mTouched;
    private float mDownX;
    private float mDownY;
    private float mStartTranslation;
    private boolean mSwiping;

    WeSwipeHelper(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        mTouchSlop = ViewConfiguration.get(recyclerView.getContext()).getScaledTouchSlop();
        recyclerView.addOnItemTouchListener(this);
        // A recycled row comes back closed, so a reused view never shows up already slid open.
        recyclerView.setRecyclerListener(holder -> {
            if (holder instanceof SwipeLayoutTypeCallBack) {
                ((SwipeLayoutTypeCallBack) holder).needSwipeLayout().setTranslationX(0);
                if (mOpen == holder) {
                    mOpen = null;
                }
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING && mOpen != null) {
                    slide(mOpen, 0);
                    mOpen = null;
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                mDownX = e.getX();
                mDownY = e.getY();
                mSwiping = false;
                mTouched = callBackUnder(e.getX(), e.getY());
                if (mOpen != null) {
                    if (mOpen != mTouched) {
                        slide(mOpen, 0);
                        mOpen = null;
                    } else if (isOver(mOpen.onScreenView(), e)) {
                        // A tap on the open row's front closes it instead of reaching the row.
                        slide(mOpen, 0);
                        mOpen = null;
                        mTouched = null;
                        return true;
                    }
                }
                mStartTranslation = mTouched == null ? 0 : mTouched.needSwipeLayout().getTranslationX();
                return false;
            }
            case MotionEvent.ACTION_MOVE: {
                if (mTouched == null || mTouched.getSwipeWidth() <= 0) {
                    return false;
                }
                float dx = e.getX() - mDownX;
                float dy = e.getY() - mDownY;
                if (Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(dy)) {
                    mSwiping = true;
                    rv.getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                return false;
            }
            default:
                return false;
        }
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        if (!mSwiping || mTouched == null) {
            return;
        }
        float width = mTouched.getSwipeWidth();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_MOVE: {
                float translation = mStartTranslation + e.getX() - mDownX;
                mTouched.needSwipeLayout().setTranslationX(Math.max(-width, Math.min(0, translation)));
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                if (mTouched.needSwipeLayout().getTranslationX() < -width / 2) {
                    slide(mTouched, -width);
                    mOpen = mTouched;
                } else {
                    slide(mTouched, 0);
                }
                mSwiping = false;
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    private SwipeLayoutTypeCallBack callBackUnder(float x, float y) {
        View child = mRecyclerView.findChildViewUnder(x, y);
        if (child == null) {
            return null;
        }
        RecyclerView.ViewHolder holder = mRecyclerView.getChildViewHolder(child);
        return holder instanceof SwipeLayoutTypeCallBack ? (SwipeLayoutTypeCallBack) holder : null;
    }

    private boolean isOver(View view, MotionEvent e) {
        if (view == null) {
            return false;
        }
        int[] list = new int[2];
        int[] target = new int[2];
        mRecyclerView.getLocationOnScreen(list);
        view.getLocationOnScreen(target);
        float x = e.getX() + list[0];
        float y = e.getY() + list[1];
        return x >= target[0] && x < target[0] + view.getWidth() && y >= target[1] && y < target[1] + view.getHeight();
    }

    private void slide(SwipeLayoutTypeCallBack callBack, float translation) {
        callBack.needSwipeLayout().animate().translationX(translation).setDuration(150).start();
    }
}
