/*
 * Shows a month grid of schedule dates in a dialog and reports user actions to its host. The host
 * context must implement CalendarFragmentCallBack. The date list arrives through the arguments
 * bundle. One shared Calendar, mCalendar, holds the shown month for the title, the adapter and the
 * navigation. Moving to another month, by the arrows or the month-year picker, updates mCalendar
 * and the title, then asks the host to load that month through loadCalendarMonth; new data comes
 * in through refreshDate, which redraws the grid. Tapping a day that has a schedule entry sends
 * its date back through calendarItemClick.
 */
package net.jaltemex.xcg.ui.activity.order.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import net.jaltemex.widget.MonthYearPickerFragment;
import net.jaltemex.widget.model.DateModel;
import net.jaltemex.widget.model.ScheduleDate;
import net.jaltemex.widget.utils.Util;
import net.jaltemex.xcg.R;
import net.jaltemex.xcg.ui.adapter.CalendarAdapter;

/**
 * 日历组件
 * 要传入dataList对象列表
 */
public class CalendarFragment extends DialogFragment {
    private static final String TAG = "CalendarFragment";
    TextView mCalendarTitle;
    ImageView mPreviousMonth;
    ImageView mNextMonth;
    /**
     * Starts at the current date. The same instance is handed to the adapter and to refreshDate,
     * so every month change below moves it in place.
     */
    Calendar mCalendar = Calendar.getInstance(Locale.CHINA);
    CalendarAdapter mAdapter;
    private SimpleDateFormat mDateFormat = new SimpleDateFormat("yyyy年M月", Locale.CHINA);
    /**
     * 在onAttach(Context)方法内通过类型转换获得通讯接口
     */
    CalendarFragmentCallBack callBack;
    /**
     * Set only by refreshDate; init reads the first list from the arguments into a local of the
     * same name instead.
     */
    ArrayList<ScheduleDate> dateList;

    public CalendarFragment() {
        // Required empty public constructor
    }

    /**
     * The list is stored with putSerializable in the arguments bundle and read back under the same
     * key in init.
     */
    public static CalendarFragment newInstance(ArrayList<ScheduleDate> dateList) {
        CalendarFragment fragment = new CalendarFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("dateList", dateList);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Fragment实例化时通过回调，传递给外层Activity
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // If the host does not implement CalendarFragmentCallBack, this cast throws
        // ClassCastException while the fragment attaches.
        callBack = (CalendarFragmentCallBack) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_calendar, container, false);
        init(rootView);
        return rootView;
    }


    private void init(View rootView) {
        mCalendarTitle = (TextView) rootView.findViewById(R.id.calendarTitle);
        mPreviousMonth = (ImageView) rootView.findViewById(R.id.previousMonth);
        mNextMonth = (ImageView) rootView.findViewById(R.id.nextMonth);

        GridView gridView = (GridView) rootView.findViewById(R.id.gridView);

        //得到传过来的数据
        ArrayList<ScheduleDate> dateList = (ArrayList<ScheduleDate>) getArguments().getSerializable("dateList");
        //设置CalendarAdapter
        mAdapter = new CalendarAdapter(getActivity(), mCalendar, dateList);
        gridView.setAdapter(mAdapter);

        mCalendarTitle.setText(mDateFormat.format(mCalendar.getTime()));
        mCalendarTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMonthYearPickerDialog(new MonthYearPickerFragment.MonthYearPickerCallBack() {
                    @Override
                    public void onDateSet(int year, int month) {
                        Log.i(TAG, "year:" + year + "-->month:" + month);
                       // Keeps the shown day-of-month, clamped to the length of the picked month.
                       // Calendar.set reads month as zero-based.
                       int day= mCalendar.get(Calendar.DAY_OF_MONTH);
                        Calendar calendar=Calendar.getInstance(Locale.CHINA);
                        // The pick is rejected if the chosen month is earlier than the current month.
                        long distance=(year*12L+month)-(calendar.get(Calendar.YEAR)*12L+calendar.get(Calendar.MONTH));
                        // The distance is computed before this set because it reads today's year
                        // and month from calendar. For example, with a current month index of 5
                        // and a pick of month 3 in the same year, the distance is -2 and the toast
                        // is shown. Setting day 1 makes getActualMaximum report the length of the
                        // picked month.
                        calendar.set(year,month,1);
                        // For example, a shown day of 31 and a picked 30-day month give 30, so
                        // mCalendar.set does not spill over into the following month.
                        day=Math.min(day,calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
                        if(distance<0){
                            Toast.makeText(getActivity(), "不能查询本月之前的档期", Toast.LENGTH_SHORT).show();
                        }else {
                            mCalendar.set(year,month,day);
                            mCalendarTitle.setText(mDateFormat.format(mCalendar.getTime()));
                            //callBack的目的就是对数据进行重新刷新
                            callBack.loadCalendarMonth(Util.mMonthFormat.format(mCalendar.getTime()));
                        }
                    }
                });
            }
        });


        mPreviousMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps back first, then compares the formatted month text with the adapter's
                // current-month string. If it sorts earlier, the step is undone, so mCalendar and
                // the title stay unchanged and no load is requested.
                mCalendar.add(Calendar.MONTH, -1);
                String  month=Util.mMonthFormat.format(mCalendar.getTime());
                if(month.compareTo(mAdapter.getCurrentMonth())<0){
                    mCalendar.add(Calendar.MONTH, 1);
                    Toast.makeText(getActivity(), "不能查询本月之前的档期", Toast.LENGTH_SHORT).show();
                }else{
                    mCalendarTitle.setText(mDateFormat.format(mCalendar.getTime()));
                    callBack.loadCalendarMonth(month);
                }
            }
        });
        // There is no upper bound: each tap advances one month and asks the host to reload.
        mNextMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCalendar.add(Calendar.MONTH, 1);
                mCalendarTitle.setText(mDateFormat.format(mCalendar.getTime()));
                //callBack的目的就是对数据进行重新刷新
                callBack.loadCalendarMonth(Util.mMonthFormat.format(mCalendar.getTime()));
            }
        });
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter's items are DateModel cells; a cell without a ScheduleDate gets no
                // response below.
                DateModel dateModel = (DateModel) mAdapter.getItem(position);
                ScheduleDate scheduleDate = dateModel.getScheduleDate();
                Log.i(TAG, "scheduleDate:" + scheduleDate);

                if (scheduleDate == null) {
                    //scheduleDate为null的时候不做任何响应
                } else {
                    //点击日历的时候，回传点击的item的日期
                    callBack.calendarItemClick(dateModel.getDate());
                    System.out.println("dateModel.getDate="+dateModel.getDate());
                }

            }
        });

    }

    /**
     * 更新日历组件的数据
     *
     * @param dateList
     */
    public void refreshDate(ArrayList<ScheduleDate> dateList) {
        this.dateList = dateList;
        // Needs onCreateView to have run first, since mAdapter is created in init and is null
        // before that.
        mAdapter.refreshDate(mCalendar, dateList);
    }

    public void showMonthYearPickerDialog(MonthYearPickerFragment.MonthYearPickerCallBack callBack) {
        // DialogFragment.show() will take care of adding the fragment
        // in a transaction.  We also want to remove any currently showing
        // dialog, so make our own transaction and take care of that here.
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        Fragment prev = getFragmentManager().findFragmentByTag("MonthYearPickerDialog");
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);
        // commitAllowingStateLoss lets this run even after the activity's state was saved, where a
        // plain commit would throw IllegalStateException.
        ft.commitAllowingStateLoss();

        // Create and show the dialog.
        MonthYearPickerFragment newFragment = MonthYearPickerFragment.newInstance(callBack);
        // The callback passed in comes from the title click, so the chosen year and month come
        // back to onDateSet in init.
        newFragment.show(getFragmentManager(), "MonthYearPickerDialog");
    }

    public interface CalendarFragmentCallBack {
        /**
         * 加载日历数据的接口
         */
        void loadCalendarMonth(String month);

        /**
         * 当在日历组件上的点击事件转发到外层
         *
         * @param scheduleDate
         */
        void calendarItemClick(String scheduleDate);
    }

}
