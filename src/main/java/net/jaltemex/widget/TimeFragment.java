package net.jaltemex.widget;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import java.util.Calendar;
import java.util.Locale;

/**
 * 24-hour time picker dialog that starts at the current time and hands the picked hour and minute
 * to the callback.
 */
public class TimeFragment extends DialogFragment {

    private TimeFragmentCallBack mCallBack;

    public interface TimeFragmentCallBack {
        /**
         * @param hourOfDay 0 to 23
         * @param minute    0 to 59
         */
        void onTimeSet(int hourOfDay, int minute);
    }

    public TimeFragment() {
    }

    public static TimeFragment newInstance(TimeFragmentCallBack callBack) {
        TimeFragment fragment = new TimeFragment();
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
        return new TimePickerDialog(getActivity(), (view, hourOfDay, minute) -> {
            if (mCallBack != null) mCallBack.onTimeSet(hourOfDay, minute);
        }, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), true);
    }
}
