package net.jaltemex.xcg.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import net.jaltemex.widget.model.DateModel;
import net.jaltemex.widget.model.ScheduleDate;
import net.jaltemex.widget.utils.Util;

/**
 * Grid adapter of one month for CalendarFragment: one DateModel per cell, Sunday first, in whole
 * weeks. Cells of the neighbouring months are blank and carry no schedule.
 */
public class CalendarAdapter extends android.widget.BaseAdapter {

    private final Context mContext;
    private final ArrayList<DateModel> mDays = new ArrayList<>();

    /**
     * @param calendar any day of the month to show; read now and on every refreshDate
     * @param dateList schedule days of that month; null shows no schedule
     */
    public CalendarAdapter(Context context, Calendar calendar, List<ScheduleDate> dateList) {
        mContext = context;
        mDays.addAll(Util.buildMonth(calendar, dateList));
    }

    /**
     * Rebuilds the grid for the month of calendar with its new schedule.
     */
    public void refreshDate(Calendar calendar, List<ScheduleDate> dateList) {
        mDays.clear();
        mDays.addAll(Util.buildMonth(calendar, dateList));
        notifyDataSetChanged();
    }

    /**
     * Today's month as "yyyy-MM", the earliest month the calendar may show.
     */
    public String getCurrentMonth() {
        return Util.mMonthFormat.format(new Date());
    }

    @Override
    public int getCount() {
        return mDays.size();
    }

    /**
     * The cell's DateModel.
     */
    @Override
    public Object getItem(int position) {
        return mDays.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View cell = convertView != null ? convertView : Util.createDayView(mContext);
        Util.bindDayView(cell, mDays.get(position), false);
        return cell;
    }
}
