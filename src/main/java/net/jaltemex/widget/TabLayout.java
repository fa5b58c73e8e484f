package net.jaltemex.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.jaltemex.widget.utils.Util;

/**
 * Row of text tabs with an underline under the chosen one. setTitle fills it; tapping another tab
 * moves the underline and reports the tab to the listener. The tab chosen by setTitle is not
 * reported, so the host loads its first data itself.
 */
public class TabLayout extends HorizontalScrollView {

    private static final int COLOR_SELECTED = Color.parseColor("#1E88E5");
    private static final int COLOR_NORMAL = Color.parseColor("#666666");

    private final LinearLayout mStrip;
    private String[] mTitles = new String[0];
    private int mSelected = -1;
    private OnTabSelectedListener mListener;

    public interface OnTabSelectedListener {
        void onTabSelected(int position, String tabTitle);
    }

    public TabLayout(Context context) {
        this(context, null);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
        mStrip = new LinearLayout(context);
        mStrip.setOrientation(LinearLayout.HORIZONTAL);
        addView(mStrip, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * @param titles   tab texts, left to right
     * @param selected index of the tab chosen at first
     * @param fixed    true: the tabs share the width equally; false: each tab is as wide as its
     *                 text and the row scrolls
     * @param listener told about each later change of tab; may be null
     */
    public void setTitle(String[] titles, int selected, boolean fixed, OnTabSelectedListener listener) {
        mTitles = titles == null ? new String[0] : titles;
        mListener = listener;
        setFillViewport(fixed);
        mStrip.removeAllViews();
        int pad = Util.dip2px(getContext(), 14);
        for (int i = 0; i < mTitles.length; i++) {
            final int position = i;
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(LinearLayout.VERTICAL);
            tab.setGravity(Gravity.CENTER);

            TextView text = new TextView(getContext());
            text.setText(mTitles[i]);
            text.setGravity(Gravity.CENTER);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            text.setPadding(pad, 0, pad, 0);
            tab.addView(text, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 0, 1));

            View line = new View(getContext());
            line.setBackgroundColor(COLOR_SELECTED);
            tab.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Util.dip2px(getContext(), 2)));

            tab.setOnClickListener(v -> select(position, true));
            LinearLayout.LayoutParams lp = fixed
                    ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1)
                    : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mStrip.addView(tab, lp);
        }
        mSelected = -1;
        if (mTitles.length > 0) select(Math.max(0, Math.min(selected, mTitles.length - 1)), false);
    }

    private void select(int position, boolean notify) {
        if (position == mSelected) return;
        mSelected = position;
        for (int i = 0; i < mStrip.getChildCount(); i++) {
            LinearLayout tab = (LinearLayout) mStrip.getChildAt(i);
            boolean on = i == position;
            ((TextView) tab.getChildAt(0)).setTextColor(on ? COLOR_SELECTED : COLOR_NORMAL);
            tab.getChildAt(1).setVisibility(on ? View.VISIBLE : View.INVISIBLE);
        }
        View tab = mStrip.getChildAt(position);
        if (tab != null) post(() -> smoothScrollTo(Math.max(0, tab.getLeft() - (getWidth() - tab.getWidth()) / 2), 0));
        if (notify && mListener != null) mListener.onTabSelected(position, mTitles[position]);
    }
}
