/*
 * Lets the user pick a day and returns it as a year-month-day string. The constructor sets the
 * layout and binds the views through ButterKnife, then init starts the picker at today's date. The
 * confirm button formats the picked day, passes it to the listener from setDateDialogListener and
 * closes; cancel closes without a call. The listener must be set before confirm is tapped.
 */
package net.jaltemex.xcg.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import net.jaltemex.xcg.R;

public class DateDialog extends Dialog {

    @Bind(R.id.date_picker)
    DatePicker datePicker;
    @Bind(R.id.btn_cancel)
    Button btnCancel;
    @Bind(R.id.btn_confirm)
    Button btnConfirm;

    private CustomDateDialogListener mDateDialogListener;

    public interface CustomDateDialogListener {
        void refreshPickerDate(String pickerDate);
    }


    public DateDialog(Context context) {
        super(context, R.style.dialog);
        init();
    }

    private void init() {
        setContentView(R.layout.dialog_date);
        // Binding has to follow setContentView, since the views are looked up in the installed
        // layout.
        ButterKnife.bind(this);
        //,获取当前的年月日做参照
        Calendar c = Calendar.getInstance(Locale.CHINA);
        c.setTime(new Date());
        int mYear = c.get(Calendar.YEAR);
        int mMonthOfYear = c.get(Calendar.MONTH);
        int mDayOfMonth = c.get(Calendar.DAY_OF_MONTH);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // Hides the calendar view so only the spinners show; this call exists from API level
            // 11 on, hence the version check.
            datePicker.setCalendarViewShown(false);
        }

        datePicker.init(mYear, mMonthOfYear, mDayOfMonth, null);
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing focus commits any value still being typed into a spinner before it is
                // read.
                datePicker.clearFocus();
                int month = datePicker.getMonth();
                int day = datePicker.getDayOfMonth();
                // The picker's month is zero-based, so one is added, and month and day are padded
                // to two digits: month index 0 gives 01, index 9 gives 10, and day 7 gives 07.
                String pickerDate = datePicker.getYear() + "-" + (month + 1 < 10 ? "0" + (month + 1) : (month + 1)) + "-" + (day < 10 ? "0" + day : day);
                mDateDialogListener.refreshPickerDate(pickerDate);
                DateDialog.this.dismiss();
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DateDialog.this.cancel();
            }
        });
    }


    /**
     * Both overloads ignore the title and only show the dialog.
     */
    @Deprecated
    public void showDialog(String title) {
        show();
    }

    @Deprecated
    public void showDialog(int title) {
        show();
    }

    public void setDateDialogListener(CustomDateDialogListener dateDialogListener) {
        mDateDialogListener = dateDialogListener;
    }
}
