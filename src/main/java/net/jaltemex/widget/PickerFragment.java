package net.jaltemex.widget;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date picker dialog that starts at the given date. 确定 hands year, month and day to the
 * callback with a one-based month (March is 3), ready to be joined as "yyyy-M-d".
 */
public class PickerFragment extends DialogFragment {

    private static final String ARG_DATE = "date";
    private static final String ARG_HIDE = "hide";

    private PickerFragmentCallBack mCallBack;

    public interface PickerFragmentCallBack {
        /**
         * @param monthOfYear one-based month, 1 to 12
         */
        void onDateSet(int year, int monthOfYear, int dayOfMonth);
    }

    public PickerFragment() {
    }

    /**
     * @param date start date; null starts at today
     * @param hide true hides the month calendar and offers only the year, month and day wheels
     */
    public static PickerFragment newInstance(Date date, boolean hide, PickerFragmentCallBack callBack) {
        PickerFragment fragment = new PickerFragment();
        Bundle args = new Bundle();
        args.putLong(ARG_DATE, (date == null ? new Date() : date).getTime());
        args.putBoolean(ARG_HIDE, hide);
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

    @SuppressWarnings("deprecation")
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        if (args != null && args.containsKey(ARG_DATE)) calendar.setTimeInMillis(args.getLong(ARG_DATE));
        boolean hide = args != null && args.getBoolean(ARG_HIDE);

        DatePickerDialog.OnDateSetListener listener = (view, year, month, dayOfMonth) -> {
            if (mCallBack != null) mCallBack.onDateSet(year, month + 1, dayOfMonth);
        };
        DatePickerDialog dialog;
        if (hide) {
            // The Holo theme draws the date picker as wheels, without the month calendar.
            dialog = new DatePickerDialog(getActivity(), android.R.style.Theme_Holo_Light_Dialog, listener,
                    calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            dialog.getDatePicker().setCalendarViewShown(false);
            dialog.getDatePicker().setSpinnersShown(true);
        } else {
            dialog = new DatePickerDialog(getActivity(), listener,
                    calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        }
        return dialog;
    }
}
