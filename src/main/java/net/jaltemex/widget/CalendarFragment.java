package net.jaltemex.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import net.jaltemex.widget.model.DateModel;
import net.jaltemex.widget.model.ScheduleDate;
import net.jaltemex.widget.utils.Util;

/**
 * Month calendar of schedule days, built in code. The host activity implements
 * CalendarFragmentCallBack: it loads a month's schedule when asked and hears which day was tapped.
 * Months before the current one can't be shown. A day without schedule data does not react.
 */
public class CalendarFragment extends Fragment {

    private static final String ARG_DATE_LIST = "dateList";
    private static final String ARG_SELECT_DATE = "selectDate";

    private final SimpleDateFormat mTitleFormat = new SimpleDateFormat("yyyy年M月", Locale.CHINA);
    /**
     * The month on screen.
     */
    private final Calendar mCalendar = Calendar.getInstance(Locale.CHINA);
    private final ArrayList<DateModel> mDays = new ArrayList<>();
    private ArrayList<ScheduleDate> mDateList = new ArrayList<>();
    /**
     * "yyyy-MM-dd" of the preselected day, or "" for none.
     */
    private String mSelectDate = "";

    private CalendarFragmentCallBack mCallBack;
    private TextView mTitle;
    private DayAdapter mAdapter;

    /**
     * The host Activity must implement this interface, or onAttach throws ClassCastException.
     */
    public interface CalendarFragmentCallBack {
        /**
         * Asks the host to load the schedule of a month, given as "yyyy-MM".
         */
        void loadCalendarMonth(String month);

        /**
         * A day with schedule data was tapped; the day is given as "yyyy-MM-dd".
         */
        void calendarItemClick(String scheduleDate);
    }

    public CalendarFragment() {
    }

    /**
     * @param dateList   schedule days of the current month
     * @param selectDate day to mark as chosen ("yyyy-MM-dd"); null or empty for none. If it lies in
     *                   a later month, the calendar does not jump there; the mark shows when that
     *                   month is shown.
     */
    public static CalendarFragment newInstance(ArrayList<ScheduleDate> dateList, String selectDate) {
        CalendarFragment fragment = new CalendarFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(ARG_DATE_LIST, dateList);
        bundle.putString(ARG_SELECT_DATE, selectDate);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mCallBack = (CalendarFragmentCallBack) context;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            ArrayList<ScheduleDate> list = (ArrayList<ScheduleDate>) args.getSerializable(ARG_DATE_LIST);
            if (list != null) mDateList = list;
            String select = args.getString(ARG_SELECT_DATE);
            mSelectDate = Util.normalizeDate(select);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = getActivity();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        // Header: previous month, title (tap to pick a month), next month.
        LinearLayout header = new LinearLayout(context);
        header.setOrientation(LinearLayout.HORIZONTAL);
        header.setGravity(Gravity.CENTER_VERTICAL);
        int pad = Util.dip2px(context, 12);
        header.setPadding(pad, pad, pad, pad);
        TextView previous = headerText(context, "<");
        mTitle = headerText(context, "");
        TextView next = headerText(context, ">");
        header.addView(previous, new LinearLayout.LayoutParams(Util.dip2px(context, 48), ViewGroup.LayoutParams.WRAP_CONTENT));
        header.addView(mTitle, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        header.addView(next, new LinearLayout.LayoutParams(Util.dip2px(context, 48), ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(header);

        LinearLayout week = new LinearLayout(context);
        week.setOrientation(LinearLayout.HORIZONTAL);
        for (String w : Util.WEEK_DAYS) {
            TextView tv = new TextView(context);
            tv.setText(w);
            tv.setGravity(Gravity.CENTER);
            tv.setTextColor(Util.COLOR_HINT);
            week.addView(tv, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(week);

        GridView grid = new GridView(context);
        grid.setNumColumns(7);
        grid.setSelector(new android.graphics.drawable.ColorDrawable(Color.TRANSPARENT));
        mAdapter = new DayAdapter();
        grid.setAdapter(mAdapter);
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mTitle.setOnClickListener(v -> {
            MonthYearPickerFragment picker = MonthYearPickerFragment.newInstance(
                    mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH), (year, month) -> {
                        Calendar target = Calendar.getInstance(Locale.CHINA);
                        target.set(year, month, 1);
                        showMonth(target);
                    });
            picker.show(getChildFragmentManager(), "MonthYearPickerDialog");
        });
        previous.setOnClickListener(v -> {
            Calendar target = (Calendar) mCalendar.clone();
            target.add(Calendar.MONTH, -1);
            showMonth(target);
        });
        next.setOnClickListener(v -> {
            Calendar target = (Calendar) mCalendar.clone();
            target.add(Calendar.MONTH, 1);
            showMonth(target);
        });
        grid.setOnItemClickListener((parent, view, position, id) -> {
            DateModel model = mDays.get(position);
            if (model.getScheduleDate() == null) return;
            mSelectDate = model.getDate();
            mAdapter.notifyDataSetChanged();
            if (mCallBack != null) mCallBack.calendarItemClick(model.getDate());
        });

        rebuild();
        return root;
    }

    private TextView headerText(Context context, String text) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(Util.COLOR_TEXT);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        return tv;
    }

    /**
     * Moves to the month of target unless it lies before the current month, and asks the host for
     * that month's schedule. The grid keeps the old data until refreshDate brings the new one.
     */
    private void showMonth(Calendar target) {
        String month = Util.mMonthFormat.format(target.getTime());
        if (month.compareTo(Util.mMonthFormat.format(new Date())) < 0) {
            Toast.makeText(getActivity(), "不能查询本月之前的档期", Toast.LENGTH_SHORT).show();
            return;
        }
        mCalendar.setTime(target.getTime());
        mDateList = new ArrayList<>();
        rebuild();
        if (mCallBack != null) mCallBack.loadCalendarMonth(month);
    }

    /**
     * 更新日历组件的数据: the schedule of the month on screen.
     */
    public void refreshDate(ArrayList<ScheduleDate> dateList) {
        mDateList = dateList == null ? new ArrayList<>() : dateList;
        rebuild();
    }

    private void rebuild() {
        mDays.clear();
        mDays.addAll(Util.buildMonth(mCalendar, mDateList));
        if (mTitle != null) mTitle.setText(mTitleFormat.format(mCalendar.getTime()));
        if (mAdapter != null) mAdapter.notifyDataSetChanged();
    }

    private class DayAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mDays.size();
        }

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
            View cell = convertView != null ? convertView : Util.createDayView(parent.getContext());
            DateModel model = mDays.get(position);
            Util.bindDayView(cell, model, !TextUtils.isEmpty(mSelectDate) && mSelectDate.equals(model.getDate()));
            return cell;
        }
    }
}
