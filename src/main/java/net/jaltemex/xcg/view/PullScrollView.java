package net.jaltemex.xcg.view;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * Scrolling page with pull-to-refresh. The content declared inside it in a layout is put into a
 * vertical scroll view (unless it already is one); pulling down at the top, or refreshWithPull,
 * shows the spinner and calls the RefreshListener; setRefreshCompleted hides the spinner.
 */
public class PullScrollView extends SwipeRefreshLayout {

    /**
     * Children the base class adds itself (its spinner), which must stay where they are.
     */
    private final int mOwnChildren;
    private RefreshListener mRefreshListener;

    public interface RefreshListener {
        void onRefresh();
    }

    public PullScrollView(Context context) {
        this(context, null);
    }

    public PullScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mOwnChildren = getChildCount();
        setOnRefreshListener(() -> {
            if (mRefreshListener != null) mRefreshListener.onRefresh();
        });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        List<View> content = new ArrayList<>();
        for (int i = mOwnChildren; i < getChildCount(); i++) content.add(getChildAt(i));
        if (content.isEmpty()) return;
        if (content.size() == 1 && (content.get(0) instanceof ScrollView || content.get(0) instanceof NestedScrollView)) {
            return;
        }
        for (View v : content) removeView(v);
        NestedScrollView scroll = new NestedScrollView(getContext());
        scroll.setFillViewport(true);
        if (content.size() == 1) {
            View only = content.get(0);
            ViewGroup.LayoutParams lp = only.getLayoutParams();
            scroll.addView(only, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    lp != null && lp.height == ViewGroup.LayoutParams.MATCH_PARENT ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            LinearLayout column = new LinearLayout(getContext());
            column.setOrientation(LinearLayout.VERTICAL);
            for (View v : content) {
                ViewGroup.LayoutParams lp = v.getLayoutParams();
                column.addView(v, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        lp != null && lp.height >= 0 ? lp.height : ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            scroll.addView(column, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        addView(scroll, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setRefreshListener(RefreshListener listener) {
        mRefreshListener = listener;
    }

    /**
     * Colours of the pull spinner, as colour resource ids: the spinner cycles through the first
     * two, drawn on a disc of the third.
     */
    public void setHeaderViewColor(int colorRes, int secondColorRes, int backgroundColorRes) {
        setColorSchemeResources(colorRes, secondColorRes);
        setProgressBackgroundColorSchemeResource(backgroundColorRes);
    }

    /**
     * Style number of the refresh spinner as the app's list views take it (e.g. 23). This view has
     * a single spinner, the platform's disc, so the number changes nothing here.
     */
    public void setRefreshProgressStyle(int style) {
    }

    /**
     * Shows the spinner as if pulled and starts a refresh through the RefreshListener.
     */
    public void refreshWithPull() {
        setRefreshing(true);
        if (mRefreshListener != null) mRefreshListener.onRefresh();
    }

    /**
     * Ends the refresh: hides the spinner.
     */
    public void setRefreshCompleted() {
        setRefreshing(false);
    }
}
