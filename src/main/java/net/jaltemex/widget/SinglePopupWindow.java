package net.jaltemex.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import net.jaltemex.widget.utils.Util;

/**
 * Single-choice list that slides up from the bottom of the screen: a title bar with 取消 over one
 * row per item, each row showing the item's toString(). Tapping a row reports the window and the
 * row's index to the listener; the listener decides whether to dismiss.
 *
 * @param <T> item type; its toString() is the row text
 */
public class SinglePopupWindow<T> extends PopupWindow {

    /**
     * Rows shown before the list scrolls.
     */
    private static final int MAX_VISIBLE_ROWS = 6;

    private final OnItemClickListener mListener;
    private final List<T> mList;
    private final ListView mListView;

    public interface OnItemClickListener {
        /**
         * @param singleWindow the window the row belongs to, e.g. for dismiss()
         * @param position     index of the tapped item in the list given to the constructor
         */
        void onItemClick(SinglePopupWindow singleWindow, int position);
    }

    /**
     * @param listener told about the tapped row
     * @param title    text of the title bar
     * @param context  an Activity context
     * @param list     the items; null shows an empty list
     */
    public SinglePopupWindow(OnItemClickListener listener, String title, Context context, List<T> list) {
        super(context);
        mListener = listener;
        mList = list == null ? new ArrayList<T>() : list;

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        RelativeLayout bar = new RelativeLayout(context);
        bar.setBackgroundColor(Color.parseColor("#F5F5F5"));
        int barHeight = Util.dip2px(context, 44);
        int pad = Util.dip2px(context, 15);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextColor(Util.COLOR_TEXT);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        RelativeLayout.LayoutParams titleLp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titleLp.addRule(RelativeLayout.CENTER_IN_PARENT);
        bar.addView(titleView, titleLp);
        TextView cancel = new TextView(context);
        cancel.setText("取消");
        cancel.setTextColor(Util.COLOR_FREE);
        cancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        cancel.setGravity(Gravity.CENTER);
        cancel.setPadding(pad, 0, pad, 0);
        cancel.setOnClickListener(v -> dismiss());
        RelativeLayout.LayoutParams cancelLp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        cancelLp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        bar.addView(cancel, cancelLp);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, barHeight));

        List<String> rows = new ArrayList<>();
        for (T item : mList) rows.add(item == null || item.toString() == null ? "" : item.toString());
        mListView = new ListView(context);
        mListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        mListView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_single_choice, rows));
        mListView.setOnItemClickListener((parent, view, position, id) -> {
            if (mListener != null) mListener.onItemClick(SinglePopupWindow.this, position);
        });
        int rowHeight = Util.dip2px(context, 48);
        int listHeight = rowHeight * Math.max(1, Math.min(MAX_VISIBLE_ROWS, rows.size()));
        root.addView(mListView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, listHeight));

        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setAnimationStyle(android.R.style.Animation_InputMethod);
    }

    /**
     * Shows the window at the bottom of the screen of parent, with the row at position marked and
     * scrolled into view. A position outside the list marks nothing.
     *
     * @param parent any view of the window to show over
     */
    public void showPopup(View parent, int position) {
        if (position >= 0 && position < mList.size()) {
            mListView.setItemChecked(position, true);
            mListView.setSelection(position);
        }
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }
}
