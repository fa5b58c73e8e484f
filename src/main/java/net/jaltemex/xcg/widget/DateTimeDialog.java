package net.jaltemex.xcg.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date-and-time picker: wheels for year, month, day, hour and minute in one dialog. 确定 hands the
 * picked moment (seconds zero) to the listener.
 */
public class DateTimeDialog {

    private static final int YEAR_SPAN = 10;

    private final AlertDialog mDialog;
    private final NumberPicker mYear;
    private final NumberPicker mMonth;
    private final NumberPicker mDay;
    private final NumberPicker mHour;
    private final NumberPicker mMinute;

    public interface OnDateTimeSetListener {
        void onDateTimeSet(Date date);
    }

    /**
     * @param date     where the wheels start; null starts at now
     * @param listener gets the picked moment
     */
    public DateTimeDialog(Context context, Date date, OnDateTimeSetListener listener) {
        Calendar start = Calendar.getInstance(Locale.CHINA);
        if (date != null) start.setTime(date);

        mYear = wheel(context, start.get(Calendar.YEAR) - YEAR_SPAN, start.get(Calendar.YEAR) + YEAR_SPAN, start.get(Calendar.YEAR), "年");
        mMonth = wheel(context, 1, 12, start.get(Calendar.MONTH) + 1, "月");
        mDay = wheel(context, 1, start.getActualMaximum(Calendar.DAY_OF_MONTH), start.get(Calendar.DAY_OF_MONTH), "日");
        mHour = wheel(context, 0, 23, start.get(Calendar.HOUR_OF_DAY), "时");
        mMinute = wheel(context, 0, 59, start.get(Calendar.MINUTE), "分");
        // The day wheel follows the length of the chosen month.
        NumberPicker.OnValueChangeListener monthLength = (picker, oldVal, newVal) -> {
            Calendar c = Calendar.getInstance(Locale.CHINA);
            c.clear();
            c.set(mYear.getValue(), mMonth.getValue() - 1, 1);
            int max = c.getActualMaximum(Calendar.DAY_OF_MONTH);
            int day = Math.min(mDay.getValue(), max);
            mDay.setDisplayedValues(null);
            mDay.setMaxValue(max);
            mDay.setDisplayedValues(labels(1, max, "日"));
            mDay.setValue(day);
        };
        mYear.setOnValueChangedListener(monthLength);
        mMonth.setOnValueChangedListener(monthLength);

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.HORIZONTAL);
        content.setGravity(Gravity.CENTER);
        for (NumberPicker p : new NumberPicker[]{mYear, mMonth, mDay, mHour, mMinute}) {
            content.addView(p, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }

        mDialog = new AlertDialog.Builder(context)
                .setTitle("选择时间")
                .setView(content)
                .setPositiveButton("确定", (dialog, which) -> {
                    Calendar picked = Calendar.getInstance(Locale.CHINA);
                    picked.clear();
                    picked.set(mYear.getValue(), mMonth.getValue() - 1, mDay.getValue(),
                            mHour.getValue(), mMinute.getValue(), 0);
                    if (listener != null) listener.onDateTimeSet(picked.getTime());
                })
                .setNegativeButton("取消", null)
                .create();
    }

    /**
     * Opens the dialog, or closes it when it is open.
     */
    public void hideOrShow() {
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        } else {
            mDialog.show();
        }
    }

    private static NumberPicker wheel(Context context, int min, int max, int value, String unit) {
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setDisplayedValues(labels(min, max, unit));
        picker.setValue(value);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        return picker;
    }

    private static String[] labels(int min, int max, String unit) {
        String[] labels = new String[max - min + 1];
        for (int i = min; i <= max; i++) {
            labels[i - min] = (i < 10 && !"年".equals(unit) ? "0" + i : String.valueOf(i)) + unit;
        }
        return labels;
    }
}
