/*
 * Stand-in for com.github.jdsjlzx.recyclerview.LRecyclerView (LRecyclerView by jdsjlzx, which no
 * registry here serves). Written from the app's callers: a RecyclerView whose LRecyclerViewAdapter
 * puts a pull-to-refresh header before the rows and a load-more footer after them, with an empty
 * view that replaces the list while the caller's adapter has no rows.
 */
package com.github.jdsjlzx.recyclerview;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnNetWorkErrorListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;

public class LRecyclerView extends RecyclerView {

    private LRecyclerViewAdapter mWrap;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private OnNetWorkErrorListener mNetWorkErrorListener;
    private View mEmptyView;

    private boolean mPullRefreshEnabled = true;
    private boolean mRefreshing;
    private boolean mLoadingMore;
    private boolean mNoMore;
    private boolean mNetWorkError;
    /** Row count when the current load started, to tell how many rows it brought. */
    private int mRowsAtLoadStart;

    private String mLoadingHint = "正在加载...";
    private String mNoMoreHint = "没有更多了";
    private String mNoNetWorkHint = "网络异常，点击重试";

    private final LinearLayout mHeader;
    private final ImageView mHeaderArrow;
    private final ProgressBar mHeaderProgress;
    private final TextView mHeaderText;
    private final LinearLayout mFooter;
    private final ProgressBar mFooterProgress;
    private final TextView mFooterText;

    private final int mRefreshHeight;
    private float mLastY = -1;

    public LRecyclerView(Context context) {
        this(context, null);
    }

    public LRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mRefreshHeight = dp(56);

        mHeader = new LinearLayout(context);
        mHeader.setGravity(Gravity.CENTER);
        mHeader.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        mHeaderArrow = new ImageView(context);
        mHeaderProgress = new ProgressBar(context);
        mHeaderProgress.setIndeterminate(true);
        mHeaderProgress.setVisibility(GONE);
        mHeaderText = new TextView(context);
        mHeaderText.setTextColor(Color.GRAY);
        mHeaderText.setPadding(dp(8), 0, 0, 0);
        mHeader.addView(mHeaderArrow, new LinearLayout.LayoutParams(dp(24), dp(24)));
        mHeader.addView(mHeaderProgress, new LinearLayout.LayoutParams(dp(24), dp(24)));
        mHeader.addView(mHeaderText);

        mFooter = new LinearLayout(context);
        mFooter.setGravity(Gravity.CENTER);
        mFooter.setPadding(0, dp(12), 0, dp(12));
        mFooterProgress = new ProgressBar(context);
        mFooterProgress.setIndeterminate(true);
        mFooterText = new TextView(context);
        mFooterText.setTextColor(Color.GRAY);
        mFooterText.setPadding(dp(8), 0, 0, 0);
        mFooter.addView(mFooterProgress, new LinearLayout.LayoutParams(dp(20), dp(20)));
        mFooter.addView(mFooterText);
        mFooter.setOnClickListener(v -> {
            if (mNetWorkError && mNetWorkErrorListener != null) {
                mNetWorkError = false;
                mLoadingMore = true;
                mRowsAtLoadStart = rowCount();
                updateFooter();
                mNetWorkErrorListener.reload();
            }
        });
        updateFooter();

        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0) {
                    checkLoadMore();
                }
            }
        });
    }

    View getHeaderView() {
        return mHeader;
    }

    View getFooterView() {
        ViewGroup.LayoutParams params;
        if (getLayoutManager() instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager.LayoutParams staggered = new StaggeredGridLayoutManager.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            staggered.setFullSpan(true);
            params = staggered;
        } else {
            params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        mFooter.setLayoutParams(params);
        return mFooter;
    }

    public void setAdapter(LRecyclerViewAdapter adapter) {
        mWrap = adapter;
        if (adapter != null) {
            adapter.attach(this);
        }
        super.setAdapter(adapter);
        onRowsChanged();
    }

    /**
     * The view is shown, and this list hidden, whenever the wrapped adapter has no rows.
     */
    public void setEmptyView(View emptyView) {
        mEmptyView = emptyView;
        onRowsChanged();
    }

    void onRowsChanged() {
        boolean empty = mWrap != null && mWrap.getRowCount() == 0;
        if (mEmptyView != null) {
            mEmptyView.setVisibility(empty ? VISIBLE : GONE);
            setVisibility(empty ? GONE : VISIBLE);
        }
        updateFooter();
    }

    private int rowCount() {
        return mWrap == null ? 0 : mWrap.getRowCount();
    }

    public void setPullRefreshEnabled(boolean enabled) {
        mPullRefreshEnabled = enabled;
        if (!enabled) {
            setHeaderHeight(0);
        }
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
    }

    /**
     * Marks the last load as failed: refreshing and loading stop, and the footer shows the
     * network hint. Tapping it calls {@code listener.reload()}.
     */
    public void setOnNetWorkErrorListener(OnNetWorkErrorListener listener) {
        mNetWorkErrorListener = listener;
        mNetWorkError = true;
        mLoadingMore = false;
        stopRefreshing();
        updateFooter();
    }

    /**
     * @param indicatorColor colour resource of the arrow and spinner
     * @param hintColor      colour resource of the hint text
     * @param backgroundColor colour resource behind the header
     */
    public void setHeaderViewColor(int indicatorColor, int hintColor, int backgroundColor) {
        mHeaderArrow.setColorFilter(color(indicatorColor));
        mHeaderText.setTextColor(color(hintColor));
        mHeader.setBackgroundColor(color(backgroundColor));
    }

    public void setFooterViewColor(int indicatorColor, int hintColor, int backgroundColor) {
        mFooterText.setTextColor(color(hintColor));
        mFooter.setBackgroundColor(color(backgroundColor));
        if (mFooterProgress.getIndeterminateDrawable() != null) {
            mFooterProgress.getIndeterminateDrawable().mutate().setColorFilter(color(indicatorColor),
                    android.graphics.PorterDuff.Mode.SRC_IN);
        }
    }

    public void setFooterViewHint(String loading, String noMore, String noNetWork) {
        mLoadingHint = loading;
        mNoMoreHint = noMore;
        mNoNetWorkHint = noNetWork;
        updateFooter();
    }

    /**
     * The original picks one of its spinner animations by number. This stand-in has a single
     * spinner, so the number changes nothing.
     */
    public void setRefreshProgressStyle(int style) {
    }

    /** As {@link #setRefreshProgressStyle(int)}, for the footer. */
    public void setLoadingMoreProgressStyle(int style) {
    }

    public void setArrowImageView(int resId) {
        mHeaderArrow.setImageResource(resId);
    }

    /**
     * Starts over from the first page: the no-more and error marks and any running load-more are
     * cleared and the list goes back to the top. The caller sends the request itself.
     */
    public void refresh() {
        mNoMore = false;
        mNetWorkError = false;
        mLoadingMore = false;
        mRowsAtLoadStart = 0;
        if (rowCount() > 0) {
            scrollToPosition(0);
        }
        updateFooter();
    }

    /**
     * Shows the refreshing header and calls the refresh listener, as a pull would.
     */
    public void forceToRefresh() {
        if (mRefreshing) {
            return;
        }
        scrollToPosition(0);
        startRefreshing();
    }

    /**
     * Ends a refresh or a load-more. A load that brought fewer than {@code pageSize} rows was the
     * last page, so the footer then reports that there is no more.
     */
    public void refreshComplete(int pageSize) {
        int added = mLoadingMore ? rowCount() - mRowsAtLoadStart : rowCount();
        mLoadingMore = false;
        mNetWorkError = false;
        stopRefreshing();
        if (added < pageSize) {
            mNoMore = true;
        }
        updateFooter();
    }

    public void setNoMore(boolean noMore) {
        mNoMore = noMore;
        mLoadingMore = false;
        updateFooter();
    }

    private void startRefreshing() {
        mRefreshing = true;
        mNoMore = false;
        mNetWorkError = false;
        mLoadingMore = false;
        setHeaderHeight(mRefreshHeight);
        mHeaderArrow.setVisibility(GONE);
        mHeaderProgress.setVisibility(VISIBLE);
        mHeaderText.setText("正在刷新...");
        updateFooter();
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh();
        }
    }

    private void stopRefreshing() {
        mRefreshing = false;
        mHeaderProgress.setVisibility(GONE);
        mHeaderArrow.setVisibility(VISIBLE);
        setHeaderHeight(0);
    }

    private void checkLoadMore() {
        if (mLoadMoreListener == null || mRefreshing || mLoadingMore || mNoMore || mNetWorkError
                || rowCount() == 0) {
            return;
        }
        LayoutManager manager = getLayoutManager();
        int last = -1;
        if (manager instanceof LinearLayoutManager) {
            last = ((LinearLayoutManager) manager).findLastVisibleItemPosition();
        } else if (manager instanceof StaggeredGridLayoutManager) {
            for (int position : ((StaggeredGridLayoutManager) manager).findLastVisibleItemPositions(null)) {
                last = Math.max(last, position);
            }
        }
        // Adapter positions: header 0, rows 1..n, footer n + 1.
        if (last >= rowCount()) {
            mLoadingMore = true;
            mRowsAtLoadStart = rowCount();
            updateFooter();
            mLoadMoreListener.onLoadMore();
        }
    }

    private void updateFooter() {
        boolean show = rowCount() > 0 && (mLoadingMore || mNoMore || mNetWorkError);
        mFooter.setVisibility(show ? VISIBLE : GONE);
        mFooterProgress.setVisibility(mLoadingMore ? VISIBLE : GONE);
        if (mNetWorkError) {
            mFooterText.setText(mNoNetWorkHint);
        } else if (mLoadingMore) {
            mFooterText.setText(mLoadingHint);
        } else if (mNoMore) {
            mFooterText.setText(mNoMoreHint);
        } else {
            mFooterText.setText("");
        }
    }

    private int headerHeight() {
        return mHeader.getLayoutParams() == null ? 0 : mHeader.getLayoutParams().height;
    }

    private void setHeaderHeight(int height) {
        ViewGroup.LayoutParams params = mHeader.getLayoutParams();
        params.height = Math.max(0, height);
        mHeader.setLayoutParams(params);
    }

    /**
     * Pulling down while the first row is at the top stretches the header; letting go past its
     * full height starts a refresh.
     */
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!mPullRefreshEnabled || mRefreshListener == null || mRefreshing || mWrap == null) {
            return super.onTouchEvent(e);
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = e.getRawY();
                break;
            case MotionEvent.ACTION_MOVE: {
                if (mLastY < 0) {
                    mLastY = e.getRawY();
                }
                float dy = e.getRawY() - mLastY;
                mLastY = e.getRawY();
                boolean atTop = mHeader.getParent() != null && !canScrollVertically(-1);
                if (atTop && (dy > 0 || headerHeight() > 0)) {
                    setHeaderHeight(headerHeight() + (int) (dy / 2));
                    mHeaderText.setText(headerHeight() >= mRefreshHeight ? "释放立即刷新" : "下拉刷新");
                    if (headerHeight() > 0) {
                        return true;
                    }
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mLastY = -1;
                if (headerHeight() >= mRefreshHeight) {
                    startRefreshing();
                } else if (headerHeight() > 0) {
                    setHeaderHeight(0);
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(e);
    }

    private int color(int resId) {
        return ContextCompat.getColor(getContext(), resId);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }
}
