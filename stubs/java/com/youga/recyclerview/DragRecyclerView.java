/*
 * Stand-in for com.youga.recyclerview.DragRecyclerView. The library has no coordinates that any
 * registry here serves, so this is a small replacement written from the app's callers: a
 * RecyclerView that wraps the caller's adapter to add a load-more footer and a one-cell state view
 * (empty, error, loading). Pull-to-refresh lives in the SwipeRefreshLayout the layouts put around it.
 */
package com.youga.recyclerview;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

public class DragRecyclerView extends RecyclerView {

    /**
     * Called when the user has scrolled to the last row and more rows may follow. The caller
     * requests the next page and reports the outcome through {@link #onDragState(int)}.
     */
    public interface OnDragListener {
        void onDrag();
    }

    private static final int VIEW_ITEMS = 0;
    private static final int VIEW_EMPTY = 1;
    private static final int VIEW_ERROR = 2;
    private static final int VIEW_LOADING = 3;

    private static final int DRAG_IDLE = 0;
    private static final int DRAG_LOADING = 1;
    private static final int DRAG_FAILED = 2;
    private static final int DRAG_END = 3;

    private static final int TYPE_STATE = Integer.MIN_VALUE + 11;
    private static final int TYPE_FOOTER = Integer.MIN_VALUE + 12;

    private WrapAdapter mWrap;
    private OnDragListener mDragListener;
    private boolean mShowFooter;
    private int mViewState = VIEW_ITEMS;
    private int mDragState = DRAG_IDLE;
    private String mStateText;
    private int mStateDrawable;

    public DragRecyclerView(Context context) {
        this(context, null);
    }

    public DragRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Layout passes report (0, 0); only a real scroll towards the end may load more.
                if (dy > 0 || dx > 0) {
                    checkDrag();
                }
            }
        });
    }

    /**
     * Rows only, no footer. A vertical LinearLayoutManager is used unless one is set already.
     */
    @Override
    public void setAdapter(Adapter adapter) {
        setAdapter(adapter, false);
    }

    /**
     * @param showFooter whether a footer row shows the load-more state under the rows
     */
    public void setAdapter(Adapter adapter, boolean showFooter) {
        LayoutManager manager = getLayoutManager();
        setAdapter(adapter, showFooter, manager != null ? manager : new LinearLayoutManager(getContext()));
    }

    public void setAdapter(Adapter adapter, boolean showFooter, LayoutManager manager) {
        mShowFooter = showFooter;
        mDragState = DRAG_IDLE;
        mViewState = VIEW_ITEMS;
        if (mWrap != null) {
            mWrap.release();
        }
        mWrap = adapter == null ? null : new WrapAdapter(adapter);
        setLayoutManager(manager);
        super.setAdapter(mWrap);
    }

    /**
     * Grid managers get a span lookup that gives the footer and the state view a whole row.
     */
    @Override
    public void setLayoutManager(LayoutManager layout) {
        super.setLayoutManager(layout);
        if (layout instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) layout;
            GridLayoutManager.SpanSizeLookup lookup = grid.getSpanSizeLookup();
            if (!(lookup instanceof FullRowLookup)) {
                grid.setSpanSizeLookup(new FullRowLookup(grid, lookup));
            }
        }
    }

    public void setOnDragListener(OnDragListener listener) {
        mDragListener = listener;
        if (mWrap != null) {
            mWrap.refreshAll();
        }
    }

    /**
     * Reports the outcome of a page load: the number of rows it returned, or -1 when it failed. A
     * page with no rows means there is nothing more to load; a failure lets the next drag (or a
     * tap on the footer) try again.
     */
    public void onDragState(int count) {
        if (count < 0) {
            mDragState = DRAG_FAILED;
        } else if (count == 0) {
            mDragState = DRAG_END;
        } else {
            mDragState = DRAG_IDLE;
        }
        if (mWrap != null) {
            mWrap.updateFooter();
        }
    }

    public void showEmptyView(String text) {
        showEmptyView(text, 0);
    }

    public void showEmptyView(String text, int drawableRes) {
        showState(VIEW_EMPTY, text, drawableRes);
    }

    public void showErrorView(String text) {
        showState(VIEW_ERROR, text, 0);
    }

    public void showLoadingView() {
        showState(VIEW_LOADING, "加载中...", 0);
    }

    public void showItemView() {
        showState(VIEW_ITEMS, null, 0);
    }

    private void showState(int state, String text, int drawableRes) {
        mViewState = state;
        mStateText = text;
        mStateDrawable = drawableRes;
        if (mWrap != null) {
            mWrap.refreshAll();
        }
    }

    private void checkDrag() {
        if (mDragListener == null || mWrap == null || mViewState != VIEW_ITEMS
                || mDragState == DRAG_LOADING || mDragState == DRAG_END) {
            return;
        }
        int rows = mWrap.inner.getItemCount();
        if (rows == 0) {
            return;
        }
        if (lastVisiblePosition() >= rows - 1) {
            startDrag();
        }
    }

    private int lastVisiblePosition() {
        LayoutManager manager = getLayoutManager();
        int last = -1;
        if (manager instanceof LinearLayoutManager) {
            last = ((LinearLayoutManager) manager).findLastVisibleItemPosition();
        } else if (manager instanceof StaggeredGridLayoutManager) {
            for (int position : ((StaggeredGridLayoutManager) manager).findLastVisibleItemPositions(null)) {
                last = Math.max(last, position);
            }
        }
        return last;
    }

    private void startDrag() {
        mDragState = DRAG_LOADING;
        mWrap.updateFooter();
        mDragListener.onDrag();
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    private TextView newCell(ViewGroup parent, int verticalPadding) {
        TextView view = new TextView(parent.getContext());
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.parseColor("#999999"));
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        view.setPadding(dp(16), verticalPadding, dp(16), verticalPadding);
        ViewGroup.LayoutParams params;
        if (getLayoutManager() instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager.LayoutParams staggered = new StaggeredGridLayoutManager.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            staggered.setFullSpan(true);
            params = staggered;
        } else {
            params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        view.setLayoutParams(params);
        return view;
    }

    private class FullRowLookup extends GridLayoutManager.SpanSizeLookup {
        private final GridLayoutManager grid;
        private final GridLayoutManager.SpanSizeLookup rows;

        FullRowLookup(GridLayoutManager grid, GridLayoutManager.SpanSizeLookup rows) {
            this.grid = grid;
            this.rows = rows;
        }

        @Override
        public int getSpanSize(int position) {
            if (mWrap != null && mWrap.isExtra(position)) {
                return grid.getSpanCount();
            }
            return rows.getSpanSize(position);
        }
    }

    private static class CellHolder extends ViewHolder {
        CellHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * The caller's rows keep their positions; the footer follows them and the state view
     * replaces them. Changes of the caller's adapter are passed on, and rows arriving while a
     * state view shows bring the rows back.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private class WrapAdapter extends Adapter<ViewHolder> {
        final Adapter inner;
        private boolean footerShown;
        private final AdapterDataObserver observer = new AdapterDataObserver() {
            @Override
            public void onChanged() {
                if (mViewState != VIEW_ITEMS && inner.getItemCount() > 0) {
                    mViewState = VIEW_ITEMS;
                }
                refreshAll();
            }

            @Override
            public void onItemRangeChanged(int start, int count) {
                if (granular()) {
                    notifyItemRangeChanged(start, count);
                } else {
                    refreshAll();
                }
            }

            @Override
            public void onItemRangeChanged(int start, int count, Object payload) {
                if (granular()) {
                    notifyItemRangeChanged(start, count, payload);
                } else {
                    refreshAll();
                }
            }

            @Override
            public void onItemRangeInserted(int start, int count) {
                if (granular()) {
                    notifyItemRangeInserted(start, count);
                } else {
                    refreshAll();
                }
            }

            @Override
            public void onItemRangeRemoved(int start, int count) {
                if (granular()) {
                    notifyItemRangeRemoved(start, count);
                } else {
                    refreshAll();
                }
            }

            @Override
            public void onItemRangeMoved(int from, int to, int count) {
                if (granular() && count == 1) {
                    notifyItemMoved(from, to);
                } else {
                    refreshAll();
                }
            }
        };

        WrapAdapter(Adapter inner) {
            this.inner = inner;
            setHasStableIds(inner.hasStableIds());
            inner.registerAdapterDataObserver(observer);
            footerShown = computeFooter();
        }

        void release() {
            inner.unregisterAdapterDataObserver(observer);
        }

        private boolean computeFooter() {
            return mShowFooter && mDragListener != null && mViewState == VIEW_ITEMS && inner.getItemCount() > 0;
        }

        /**
         * A change can be passed on as it is only while rows show and the footer stays as it
         * was. Otherwise everything is rebound; rows arriving while a state view shows bring the
         * rows back.
         */
        private boolean granular() {
            if (mViewState != VIEW_ITEMS && inner.getItemCount() > 0) {
                mViewState = VIEW_ITEMS;
                return false;
            }
            return mViewState == VIEW_ITEMS && computeFooter() == footerShown;
        }

        void refreshAll() {
            footerShown = computeFooter();
            notifyDataSetChanged();
        }

        void updateFooter() {
            if (footerShown) {
                notifyItemChanged(inner.getItemCount());
            }
        }

        boolean isExtra(int position) {
            return mViewState != VIEW_ITEMS || (footerShown && position == inner.getItemCount());
        }

        @Override
        public int getItemCount() {
            if (mViewState != VIEW_ITEMS) {
                return 1;
            }
            return inner.getItemCount() + (footerShown ? 1 : 0);
        }

        @Override
        public int getItemViewType(int position) {
            if (mViewState != VIEW_ITEMS) {
                return TYPE_STATE;
            }
            if (footerShown && position == inner.getItemCount()) {
                return TYPE_FOOTER;
            }
            return inner.getItemViewType(position);
        }

        @Override
        public long getItemId(int position) {
            if (isExtra(position)) {
                return Long.MIN_VALUE + getItemViewType(position) - Integer.MIN_VALUE;
            }
            return inner.getItemId(position);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == TYPE_STATE) {
                return new CellHolder(newCell(parent, dp(48)));
            }
            if (viewType == TYPE_FOOTER) {
                TextView footer = newCell(parent, dp(12));
                footer.setOnClickListener(v -> {
                    if (mDragListener != null && (mDragState == DRAG_IDLE || mDragState == DRAG_FAILED)) {
                        startDrag();
                    }
                });
                return new CellHolder(footer);
            }
            return inner.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            int type = holder.getItemViewType();
            if (type == TYPE_STATE) {
                TextView view = (TextView) holder.itemView;
                view.setText(mStateText);
                view.setCompoundDrawablesWithIntrinsicBounds(0, mStateDrawable, 0, 0);
                view.setCompoundDrawablePadding(dp(8));
            } else if (type == TYPE_FOOTER) {
                TextView view = (TextView) holder.itemView;
                switch (mDragState) {
                    case DRAG_LOADING:
                        view.setText("正在加载...");
                        break;
                    case DRAG_FAILED:
                        view.setText("加载失败，点击重试");
                        break;
                    case DRAG_END:
                        view.setText("没有更多了");
                        break;
                    default:
                        view.setText("上拉加载更多");
                        break;
                }
            } else {
                inner.onBindViewHolder(holder, position);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
            int type = holder.getItemViewType();
            if (type == TYPE_STATE || type == TYPE_FOOTER) {
                onBindViewHolder(holder, position);
            } else {
                inner.onBindViewHolder(holder, position, payloads);
            }
        }

        private boolean isRow(ViewHolder holder) {
            int type = holder.getItemViewType();
            return type != TYPE_STATE && type != TYPE_FOOTER;
        }

        @Override
        public void onViewRecycled(@NonNull ViewHolder holder) {
            if (isRow(holder)) {
                inner.onViewRecycled(holder);
            }
        }

        @Override
        public boolean onFailedToRecycleView(@NonNull ViewHolder holder) {
            return isRow(holder) && inner.onFailedToRecycleView(holder);
        }

        @Override
        public void onViewAttachedToWindow(@NonNull ViewHolder holder) {
            if (isRow(holder)) {
                inner.onViewAttachedToWindow(holder);
            }
        }

        @Override
        public void onViewDetachedFromWindow(@NonNull ViewHolder holder) {
            if (isRow(holder)) {
                inner.onViewDetachedFromWindow(holder);
            }
        }

        @Override
        public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
            inner.onAttachedToRecyclerView(recyclerView);
        }

        @Override
        public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
            inner.onDetachedFromRecyclerView(recyclerView);
        }
    }
}
