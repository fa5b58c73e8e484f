package net.jaltemex.widget;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Locale;

/**
 * Dialog with a year wheel and a month wheel. 确定 hands the pair to the callback; the month is
 * zero-based like Calendar.MONTH (January is 0).
 */
public class MonthYearPickerFragment extends DialogFragment {

    private static final String ARG_YEAR = "year";
    private static final String ARG_MONTH = "month";
    /**
     * How many years before and after the start year the year wheel offers.
     */
    private static final int YEAR_SPAN = 10;

    private MonthYearPickerCallBack mCallBack;

    public interface MonthYearPickerCallBack {
        /**
         * @param year  four-digit year
         * @param month zero-based month, as Calendar.MONTH
         */
        void onDateSet(int year, int month);
    }

    public MonthYearPickerFragment() {
    }

    /**
     * Starts at the current month.
     */
    public static MonthYearPickerFragment newInstance(MonthYearPickerCallBack callBack) {
        Calendar now = Calendar.getInstance(Locale.CHINA);
        return newInstance(now.get(Calendar.YEAR), now.get(Calendar.MONTH), callBack);
    }

    public static MonthYearPickerFragment newInstance(int year, int month, MonthYearPickerCallBack callBack) {
        MonthYearPickerFragment fragment = new MonthYearPickerFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_YEAR, year);
        args.putInt(ARG_MONTH, month);
        fragment.setArguments(args);
        fragment.mCallBack = callBack;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recreated by the system (after a rotation, say) it has lost the host's callback, so it
        // is not shown again: its buttons would close it without reporting.
        if (mCallBack == null) setShowsDialog(false);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar now = Calendar.getInstance(Locale.CHINA);
        Bundle args = getArguments();
        int year = args != null ? args.getInt(ARG_YEAR, now.get(Calendar.YEAR)) : now.get(Calendar.YEAR);
        int month = args != null ? args.getInt(ARG_MONTH, now.get(Calendar.MONTH)) : now.get(Calendar.MONTH);

        final NumberPicker yearPicker = new NumberPicker(getActivity());
        yearPicker.setMinValue(year - YEAR_SPAN);
        yearPicker.setMaxValue(year + YEAR_SPAN);
        yearPicker.setValue(year);
        yearPicker.setWrapSelectorWheel(false);
        yearPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);

        final NumberPicker monthPicker = new NumberPicker(getActivity());
        String[] months = new String[12];
        for (int i = 0; i < 12; i++) months[i] = (i + 1) + "月";
        monthPicker.setMinValue(0);
        monthPicker.setMaxValue(11);
        monthPicker.setDisplayedValues(months);
        monthPicker.setValue(month);
        monthPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);

        LinearLayout content = new LinearLayout(getActivity());
        content.setOrientation(LinearLayout.HORIZONTAL);
        content.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        content.addView(yearPicker, lp);
        content.addView(monthPicker, new LinearLayout.LayoutParams(lp));

        return new AlertDialog.Builder(getActivity())
                .setTitle("选择年月")
                .setView(content)
                .setPositiveButton("确定", (dialog, which) -> {
                    if (mCallBack != null) {
                        mCallBack.onDateSet(yearPicker.getValue(), monthPicker.getValue());
                    }
                })
                .setNegativeButton("取消", null)
                .create();
    }
}
