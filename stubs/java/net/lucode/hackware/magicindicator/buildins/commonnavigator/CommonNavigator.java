/*
 * Stand-in for net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
 * (MagicIndicator, served only by JitPack, which is not reachable here). Written from the app's
 * callers: a row of titles from a CommonNavigatorAdapter with the adapter's indicator over it.
 * The callers drive selection themselves (title clicks call onPageSelected), so no pager is bound.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class CommonNavigator extends FrameLayout {

    private CommonNavigatorAdapter mAdapter;
    private boolean mAdjustMode;
    private float mScrollPivotX = 0.5f;
    private int mCurrentIndex;

    private HorizontalScrollView mScrollView;
    private LinearLayout mTitleContainer;
    private IPagerIndicator mIndicator;
    private final List<IPagerTitleView> mTitles = new ArrayList<>();

    public CommonNavigator(Context context) {
        super(context);
    }

    /**
     * true: the titles share the whole width equally; false: each title takes its own width and
     * the row scrolls sideways when it is wider than the navigator.
     */
    public void setAdjustMode(boolean adjustMode) {
        mAdjustMode = adjustMode;
        if (mAdapter != null) {
            build();
        }
    }

    /**
     * Where the selected title is scrolled to, as a fraction of the navigator's width (0 left
     * edge, 1 right edge).
     */
    public void setScrollPivotX(float scrollPivotX) {
        mScrollPivotX = scrollPivotX;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        mAdapter = adapter;
        build();
    }

    /** Builds the titles and the indicator again from the adapter, keeping the selected index. */
    public void notifyDataSetChanged() {
        build();
    }

    /** Marks the title at {@code index} selected, the others deselected, and moves the indicator. */
    public void onPageSelected(int index) {
        mCurrentIndex = index;
        applySelection();
        scrollToCurrent();
    }

    private void build() {
        removeAllViews();
        mTitles.clear();
        mIndicator = null;
        mScrollView = null;
        Context context = getContext();

        FrameLayout content = new FrameLayout(context);
        mTitleContainer = new LinearLayout(context);
        mTitleContainer.setOrientation(LinearLayout.HORIZONTAL);
        content.addView(mTitleContainer, new LayoutParams(
                mAdjustMode ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        if (mAdjustMode) {
            addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            mScrollView = new HorizontalScrollView(context);
            mScrollView.setHorizontalScrollBarEnabled(false);
            mScrollView.setFillViewport(true);
            mScrollView.addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            addView(mScrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }

        int count = mAdapter == null ? 0 : mAdapter.getCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = mAdapter.getTitleView(context, i);
            LinearLayout.LayoutParams params = mAdjustMode
                    ? new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
            mTitleContainer.addView((View) title, params);
            mTitles.add(title);
        }
        if (mAdapter != null) {
            mIndicator = mAdapter.getIndicator(context);
            if (mIndicator != null) {
                content.addView((View) mIndicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            }
        }
        mTitleContainer.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> {
            providePositions();
            scrollToCurrent();
        });
        if (mCurrentIndex >= count) {
            mCurrentIndex = Math.max(0, count - 1);
        }
        applySelection();
    }

    private void applySelection() {
        int total = mTitles.size();
        for (int i = 0; i < total; i++) {
            if (i == mCurrentIndex) {
                mTitles.get(i).onSelected(i, total);
            } else {
                mTitles.get(i).onDeselected(i, total);
            }
        }
        if (mIndicator != null && total > 0) {
            mIndicator.onPageSelected(mCurrentIndex);
        }
    }

    private void providePositions() {
        if (mIndicator == null) {
            return;
        }
        List<Rect> bounds = new ArrayList<>();
        for (int i = 0; i < mTitleContainer.getChildCount(); i++) {
            View title = mTitleContainer.getChildAt(i);
            bounds.add(new Rect(title.getLeft(), title.getTop(), title.getRight(), title.getBottom()));
        }
        mIndicator.onPositionDataProvide(bounds);
    }

    private void scrollToCurrent() {
        if (mScrollView == null || mCurrentIndex >= mTitleContainer.getChildCount()) {
            return;
        }
        View title = mTitleContainer.getChildAt(mCurrentIndex);
        int target = (int) (title.getLeft() + title.getWidth() / 2f - mScrollView.getWidth() * mScrollPivotX);
        mScrollView.smoothScrollTo(Math.max(0, target), 0);
    }
}
