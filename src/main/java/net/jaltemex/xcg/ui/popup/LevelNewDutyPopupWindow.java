package net.jaltemex.xcg.ui.popup;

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
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import net.jaltemex.xcg.model.LevelCommon;

/**
 * Time slots of one day, sliding up from the bottom: a title with the day over one row per slot
 * showing its name and how many places are left ("已满" at 0). The slot the order already holds
 * (same day and slot name as given) is marked "(已约)". A tap reports the window and the slot's
 * index; the listener decides whether to dismiss and what to do with a full slot.
 */
public class LevelNewDutyPopupWindow extends PopupWindow {

    private static final int MAX_VISIBLE_ROWS = 6;

    private final List<LevelCommon.LevelDuty> mList;
    private final ListView mListView;

    public interface OnItemClickListener {
        void onItemClick(LevelNewDutyPopupWindow levelDutyPopupWindow, int position);
    }

    /**
     * @param title what is being booked, e.g. "安排拍照"
     * @param date  the day, "yyyy-MM-dd"
     * @param list  the day's slots
     */
    public LevelNewDutyPopupWindow(OnItemClickListener listener, Context context, String title, String date,
                                   List<LevelCommon.LevelDuty> list) {
        this(listener, context, title, date, list, null, null);
    }

    /**
     * @param photodate the day the order is booked on now, or null
     * @param phototime the slot name it is booked in now, or null
     */
    public LevelNewDutyPopupWindow(OnItemClickListener listener, Context context, String title, String date,
                                   List<LevelCommon.LevelDuty> list, String photodate, String phototime) {
        super(context);
        mList = list == null ? new ArrayList<>() : list;

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        TextView titleView = new TextView(context);
        titleView.setText(title + "  " + date);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        titleView.setTextColor(Color.parseColor("#333333"));
        titleView.setBackgroundColor(Color.parseColor("#F5F5F5"));
        root.addView(titleView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(context, 44)));

        boolean sameDay = date != null && date.equals(photodate);
        List<String> rows = new ArrayList<>();
        for (LevelCommon.LevelDuty duty : mList) {
            StringBuilder row = new StringBuilder(duty.getLevelName());
            row.append("    ").append(duty.getNum() > 0 ? "剩余" + duty.getNum() : "已满");
            if (sameDay && duty.getLevelName().equals(phototime)) row.append("  (已约)");
            rows.add(row.toString());
        }
        mListView = new ListView(context);
        mListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        mListView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_single_choice, rows));
        mListView.setOnItemClickListener((parent, view, position, id) -> {
            if (listener != null) listener.onItemClick(LevelNewDutyPopupWindow.this, position);
        });
        int listHeight = dp(context, 48) * Math.max(1, Math.min(MAX_VISIBLE_ROWS, rows.size()));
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
     * Shows the window at the bottom of parent's screen with the slot at position marked (none
     * when out of range).
     */
    public void showPopup(View parent, int position) {
        if (position >= 0 && position < mList.size()) {
            mListView.setItemChecked(position, true);
            mListView.setSelection(position);
        }
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    private static int dp(Context context, float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }
}
