package net.jaltemex.xcg.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

/**
 * Grid lines between the cells of a grid: a line of the given width and colour to the right of
 * every cell but the last column and below every cell but the last row.
 */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {

    private final int mDividerWidth;
    private final Paint mPaint = new Paint();

    /**
     * @param dividerWidth line width in pixels
     * @param color        line colour value
     */
    public DividerGridItemDecoration(Context context, int dividerWidth, int color) {
        mDividerWidth = dividerWidth;
        mPaint.setColor(color);
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) return;
        int spanCount = getSpanCount(parent);
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        boolean lastColumn = (position + 1) % spanCount == 0;
        boolean lastRow = position >= count - (count % spanCount == 0 ? spanCount : count % spanCount);
        outRect.set(0, 0, lastColumn ? 0 : mDividerWidth, lastRow ? 0 : mDividerWidth);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int spanCount = getSpanCount(parent);
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int left = child.getLeft() - params.leftMargin;
            int right = child.getRight() + params.rightMargin + mDividerWidth;
            int top = child.getBottom() + params.bottomMargin;
            // Horizontal line under the cell, then vertical line to its right (not after the last
            // column).
            c.drawRect(left, top, right, top + mDividerWidth, mPaint);
            int position = parent.getChildAdapterPosition(child);
            if (position != RecyclerView.NO_POSITION && (position + 1) % spanCount == 0) continue;
            int vLeft = child.getRight() + params.rightMargin;
            c.drawRect(vLeft, child.getTop() - params.topMargin, vLeft + mDividerWidth,
                    child.getBottom() + params.bottomMargin, mPaint);
        }
    }

    private int getSpanCount(RecyclerView parent) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (manager instanceof GridLayoutManager) return ((GridLayoutManager) manager).getSpanCount();
        if (manager instanceof StaggeredGridLayoutManager) return ((StaggeredGridLayoutManager) manager).getSpanCount();
        return 1;
    }
}
