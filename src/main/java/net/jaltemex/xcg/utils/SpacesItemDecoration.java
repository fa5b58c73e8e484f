package net.jaltemex.xcg.utils;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Even gaps around the items of a list or grid: space pixels between neighbours and at the
 * edges. With a GridLayoutManager the gap is split so every column keeps the same width.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public SpacesItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) return;
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        int spanCount = 1;
        int column = 0;
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) manager;
            spanCount = grid.getSpanCount();
            column = grid.getSpanSizeLookup().getSpanIndex(position, spanCount);
        }
        // Each column gets space * (spanCount + 1) / spanCount in total, split so the gaps match.
        outRect.left = space - column * space / spanCount;
        outRect.right = (column + 1) * space / spanCount;
        outRect.top = position < spanCount ? space : 0;
        outRect.bottom = space;
    }
}
