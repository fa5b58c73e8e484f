package net.jaltemex.widget;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;

/**
 * Message dialog with up to three buttons. The texts come as one array: title, message, positive
 * label, negative label and neutral label, in that order. A missing or empty label leaves its
 * button out. Every button reports to the callback with DialogInterface.BUTTON_POSITIVE,
 * BUTTON_NEGATIVE or BUTTON_NEUTRAL; the dialog closes after the callback.
 */
public class AlertDialogFragment extends DialogFragment {

    private static final String ARG_VALUES = "values";
    private static final String ARG_OUTSIDE = "canceledOnTouchOutside";

    private AlertDialogFragmentCallBack mCallBack;

    /**
     * A DialogInterface.OnClickListener, so a plain listener lambda fits; it is its own type so
     * that hosts can overload on it.
     */
    public interface AlertDialogFragmentCallBack extends DialogInterface.OnClickListener {
    }

    public AlertDialogFragment() {
    }

    /**
     * @param canceledOnTouchOutside whether a tap outside the dialog closes it (without a callback)
     * @param value                  title, message, positive, negative, neutral; missing entries count as empty
     */
    public static AlertDialogFragment newInstance(boolean canceledOnTouchOutside, AlertDialogFragmentCallBack callBack, String... value) {
        AlertDialogFragment fragment = new AlertDialogFragment();
        Bundle args = new Bundle();
        args.putStringArray(ARG_VALUES, value == null ? new String[0] : value);
        args.putBoolean(ARG_OUTSIDE, canceledOnTouchOutside);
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
        Bundle args = getArguments();
        String[] values = args == null ? new String[0] : args.getStringArray(ARG_VALUES);
        boolean outside = args != null && args.getBoolean(ARG_OUTSIDE);

        DialogInterface.OnClickListener listener = (dialog, which) -> {
            if (mCallBack != null) mCallBack.onClick(dialog, which);
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        String title = value(values, 0);
        if (!TextUtils.isEmpty(title)) builder.setTitle(title);
        builder.setMessage(value(values, 1));
        if (!TextUtils.isEmpty(value(values, 2))) builder.setPositiveButton(value(values, 2), listener);
        if (!TextUtils.isEmpty(value(values, 3))) builder.setNegativeButton(value(values, 3), listener);
        if (!TextUtils.isEmpty(value(values, 4))) builder.setNeutralButton(value(values, 4), listener);
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(outside);
        return dialog;
    }

    private static String value(String[] values, int index) {
        return values != null && index < values.length && values[index] != null ? values[index] : "";
    }
}
