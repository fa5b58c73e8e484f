package net.jaltemex.xcg.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Wraps a list's adapter and can put a single full-size status row in place of its rows: loading,
 * empty or error, each with a message. showContent brings the wrapped rows back. It starts out
 * showing the wrapped rows; changes of the wrapped adapter are passed on while they are shown.
 */
public class StateRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int STATE_CONTENT = 0;
    private static final int STATE_LOAD = 1;
    private static final int STATE_EMPTY = 2;
    private static final int STATE_ERROR = 3;
    /**
     * View type of the status row, chosen far away from the small types adapters use.
     */
    private static final int TYPE_STATE = Integer.MIN_VALUE + 0x5157;

    @SuppressWarnings("rawtypes")
    private final RecyclerView.Adapter mAdapter;
    private int mState = STATE_CONTENT;
    private String mMessage;

    @SuppressWarnings("rawtypes")
    public StateRecyclerViewAdapter(RecyclerView.Adapter adapter) {
        mAdapter = adapter;
        mAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                if (mState == STATE_CONTENT) notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                if (mState == STATE_CONTENT) notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                if (mState == STATE_CONTENT) notifyItemRangeChanged(positionStart, itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                if (mState == STATE_CONTENT) notifyItemRangeInserted(positionStart, itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                if (mState == STATE_CONTENT) notifyItemRangeRemoved(positionStart, itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                if (mState == STATE_CONTENT) notifyDataSetChanged();
            }
        });
    }

    /**
     * A spinner with 加载中... instead of the rows.
     */
    public void showLoad() {
        setState(STATE_LOAD, null);
    }

    /**
     * The message (暂无数据 when empty) instead of the rows.
     */
    public void showEmpty(String message) {
        setState(STATE_EMPTY, message);
    }

    /**
     * The error message (加载失败 when empty) instead of the rows.
     */
    public void showError(String message) {
        setState(STATE_ERROR, message);
    }

    /**
     * The wrapped adapter's rows again.
     */
    public void showContent() {
        setState(STATE_CONTENT, null);
    }

    private void setState(int state, String message) {
        mState = state;
        mMessage = message;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mState == STATE_CONTENT ? mAdapter.getItemCount() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        return mState == STATE_CONTENT ? mAdapter.getItemViewType(position) : TYPE_STATE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_STATE) return new StateHolder(parent.getContext());
        return mAdapter.onCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof StateHolder) {
            ((StateHolder) holder).bind(mState, mMessage);
        } else {
            mAdapter.onBindViewHolder(holder, position);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        if (!(holder instanceof StateHolder)) mAdapter.onViewRecycled(holder);
    }

    private static class StateHolder extends RecyclerView.ViewHolder {
        private final ProgressBar mProgress;
        private final TextView mText;

        StateHolder(Context context) {
            super(new LinearLayout(context));
            LinearLayout root = (LinearLayout) itemView;
            root.setOrientation(LinearLayout.VERTICAL);
            root.setGravity(Gravity.CENTER);
            root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, context.getResources().getDisplayMetrics());
            root.setPadding(pad, pad, pad, pad);
            mProgress = new ProgressBar(context);
            mText = new TextView(context);
            mText.setGravity(Gravity.CENTER);
            mText.setTextColor(Color.parseColor("#999999"));
            mText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            root.addView(mProgress);
            root.addView(mText);
        }

        void bind(int state, String message) {
            mProgress.setVisibility(state == STATE_LOAD ? View.VISIBLE : View.GONE);
            String fallback = state == STATE_LOAD ? "加载中..." : state == STATE_EMPTY ? "暂无数据" : "加载失败";
            mText.setText(TextUtils.isEmpty(message) ? fallback : message);
        }
    }
}
