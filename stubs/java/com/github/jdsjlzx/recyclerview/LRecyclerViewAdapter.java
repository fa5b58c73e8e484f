/*
 * Stand-in for com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter (LRecyclerView by jdsjlzx,
 * which no registry here serves). Written from the app's callers: it wraps the caller's adapter
 * so that LRecyclerView can put its pull-to-refresh header before the rows and its load-more
 * footer after them.
 */
package com.github.jdsjlzx.recyclerview;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public class LRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    static final int TYPE_HEADER = Integer.MIN_VALUE + 21;
    static final int TYPE_FOOTER = Integer.MIN_VALUE + 22;

    private final RecyclerView.Adapter mInner;
    private LRecyclerView mHost;

    /** Positions of the caller's adapter are one lower than here: position 0 is the header. */
    private final RecyclerView.AdapterDataObserver mObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            notifyDataSetChanged();
            rowsChanged();
        }

        @Override
        public void onItemRangeChanged(int start, int count) {
            notifyItemRangeChanged(start + 1, count);
        }

        @Override
        public void onItemRangeChanged(int start, int count, Object payload) {
            notifyItemRangeChanged(start + 1, count, payload);
        }

        @Override
        public void onItemRangeInserted(int start, int count) {
            notifyItemRangeInserted(start + 1, count);
            rowsChanged();
        }

        @Override
        public void onItemRangeRemoved(int start, int count) {
            notifyItemRangeRemoved(start + 1, count);
            rowsChanged();
        }

        @Override
        public void onItemRangeMoved(int from, int to, int count) {
            if (count == 1) {
                notifyItemMoved(from + 1, to + 1);
            } else {
                notifyDataSetChanged();
            }
        }
    };

    public LRecyclerViewAdapter(RecyclerView.Adapter innerAdapter) {
        mInner = innerAdapter;
        mInner.registerAdapterDataObserver(mObserver);
    }

    void attach(LRecyclerView host) {
        mHost = host;
    }

    int getRowCount() {
        return mInner.getItemCount();
    }

    private void rowsChanged() {
        if (mHost != null) {
            mHost.onRowsChanged();
        }
    }

    private static class ExtraHolder extends RecyclerView.ViewHolder {
        ExtraHolder(View itemView) {
            super(itemView);
            // The header and footer are single views owned by LRecyclerView; a holder that
            // leaves the screen is dropped so the view can be taken up again by a new one.
            setIsRecyclable(false);
        }
    }

    @Override
    public int getItemCount() {
        return mInner.getItemCount() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_HEADER;
        }
        if (position == mInner.getItemCount() + 1) {
            return TYPE_FOOTER;
        }
        return mInner.getItemViewType(position - 1);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            return new ExtraHolder(mHost.getHeaderView());
        }
        if (viewType == TYPE_FOOTER) {
            return new ExtraHolder(mHost.getFooterView());
        }
        return mInner.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (isRow(holder)) {
            mInner.onBindViewHolder(holder, position - 1);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (isRow(holder)) {
            mInner.onBindViewHolder(holder, position - 1, payloads);
        }
    }

    private boolean isRow(RecyclerView.ViewHolder holder) {
        int type = holder.getItemViewType();
        return type != TYPE_HEADER && type != TYPE_FOOTER;
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        if (isRow(holder)) {
            mInner.onViewRecycled(holder);
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        if (isRow(holder)) {
            mInner.onViewAttachedToWindow(holder);
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        if (isRow(holder)) {
            mInner.onViewDetachedFromWindow(holder);
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        mInner.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        mInner.onDetachedFromRecyclerView(recyclerView);
    }
}
