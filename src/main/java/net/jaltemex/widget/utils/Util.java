package net.jaltemex.widget.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import net.jaltemex.widget.model.DateModel;
import net.jaltemex.widget.model.ScheduleDate;

/**
 * Date formats and the month-grid helpers shared by the calendar views.
 */
public class Util {

    /**
     * Month key used in schedule requests, e.g. "2019-03".
     */
    public static final SimpleDateFormat mMonthFormat = new SimpleDateFormat("yyyy-MM", Locale.CHINA);
    /**
     * Day key of ScheduleDate and DateModel, e.g. "2019-03-08".
     */
    public static final SimpleDateFormat mDayFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

    /**
     * Column headers of the month grid, Sunday first.
     */
    public static final String[] WEEK_DAYS = {"日", "一", "二", "三", "四", "五", "六"};

    public static final int COLOR_TEXT = Color.parseColor("#333333");
    public static final int COLOR_HINT = Color.parseColor("#BBBBBB");
    public static final int COLOR_FREE = Color.parseColor("#1E88E5");
    public static final int COLOR_FULL = Color.parseColor("#E53935");

    private Util() {
    }

    public static int dip2px(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }

    /**
     * Builds the cells of the month that the calendar is in, Sunday first, in whole weeks. Days of
     * the neighbouring months fill the first and last week; they are marked as outside the month
     * and never carry a schedule. A schedule entry is matched to its day by its "yyyy-MM-dd" date.
     */
    public static ArrayList<DateModel> buildMonth(Calendar month, List<ScheduleDate> dateList) {
        Map<String, ScheduleDate> byDate = new HashMap<>();
        if (dateList != null) {
            for (ScheduleDate d : dateList) {
                if (d != null) byDate.put(normalizeDate(d.getDate()), d);
            }
        }
        Calendar first = (Calendar) month.clone();
        first.set(Calendar.DAY_OF_MONTH, 1);
        int targetMonth = first.get(Calendar.MONTH);
        int offset = first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int daysInMonth = first.getActualMaximum(Calendar.DAY_OF_MONTH);
        int cells = (int) Math.ceil((offset + daysInMonth) / 7.0) * 7;

        Calendar cursor = (Calendar) first.clone();
        cursor.add(Calendar.DAY_OF_MONTH, -offset);
        ArrayList<DateModel> models = new ArrayList<>(cells);
        for (int i = 0; i < cells; i++) {
            String date = mDayFormat.format(cursor.getTime());
            boolean inMonth = cursor.get(Calendar.MONTH) == targetMonth;
            models.add(new DateModel(date, cursor.get(Calendar.DAY_OF_MONTH), inMonth,
                    inMonth ? byDate.get(date) : null));
            cursor.add(Calendar.DAY_OF_MONTH, 1);
        }
        return models;
    }

    /**
     * Accepts "2019-3-8" as well as "2019-03-08"; text that is not a date is returned as given.
     */
    public static String normalizeDate(String date) {
        if (date == null) return "";
        String[] parts = date.trim().split("-");
        if (parts.length != 3) return date;
        try {
            return String.format(Locale.CHINA, "%04d-%02d-%02d", Integer.parseInt(parts[0].trim()),
                    Integer.parseInt(parts[1].trim()), Integer.parseInt(parts[2].trim()));
        } catch (NumberFormatException e) {
            return date;
        }
    }

    /**
     * A grid cell: the day number over a small schedule label. Bind it with bindDayView.
     */
    public static View createDayView(Context context) {
        LinearLayout cell = new LinearLayout(context);
        cell.setOrientation(LinearLayout.VERTICAL);
        cell.setGravity(Gravity.CENTER);
        cell.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, dip2px(context, 52)));
        TextView day = new TextView(context);
        day.setGravity(Gravity.CENTER);
        day.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        TextView label = new TextView(context);
        label.setGravity(Gravity.CENTER);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        cell.addView(day);
        cell.addView(label);
        cell.setTag(new TextView[]{day, label});
        return cell;
    }

    /**
     * Fills a cell from createDayView. Days outside the month stay blank; a day with a schedule
     * shows its title, or "余N" / "满" from its free slots; the selected day gets a ring.
     */
    public static void bindDayView(View cell, DateModel model, boolean selected) {
        TextView[] views = (TextView[]) cell.getTag();
        TextView day = views[0];
        TextView label = views[1];
        if (!model.isCurrentMonth()) {
            day.setText("");
            label.setText("");
            cell.setBackground(null);
            return;
        }
        day.setText(String.valueOf(model.getDay()));
        ScheduleDate schedule = model.getScheduleDate();
        if (schedule == null) {
            day.setTextColor(COLOR_HINT);
            day.setTypeface(Typeface.DEFAULT);
            label.setText("");
        } else {
            boolean free = schedule.getNum() > 0;
            day.setTextColor(COLOR_TEXT);
            day.setTypeface(Typeface.DEFAULT_BOLD);
            String text = schedule.getTitle();
            if (TextUtils.isEmpty(text)) text = free ? "余" + schedule.getNum() : "满";
            label.setText(text);
            label.setTextColor(free ? COLOR_FREE : COLOR_FULL);
        }
        if (selected) {
            GradientDrawable ring = new GradientDrawable();
            ring.setShape(GradientDrawable.RECTANGLE);
            ring.setCornerRadius(dip2px(cell.getContext(), 6));
            ring.setStroke(dip2px(cell.getContext(), 1.5f), COLOR_FREE);
            cell.setBackground(ring);
        } else {
            cell.setBackground(null);
        }
    }
}
