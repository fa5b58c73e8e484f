package net.jaltemex.widget;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;

/**
 * List dialog: a title over one row per item and a 取消 button. A tapped row reports its index
 * (0 and up) to the callback; 取消 reports DialogInterface.BUTTON_NEGATIVE (a negative value).
 * The dialog closes after the callback.
 */
public class ItemDialogFragment extends DialogFragment {

    private static final String ARG_TITLE = "title";
    private static final String ARG_ITEMS = "items";

    private ItemDialogFragmentCallBack mCallBack;

    /**
     * A DialogInterface.OnClickListener, so a plain listener lambda fits; it is its own type so
     * that hosts can overload on it.
     */
    public interface ItemDialogFragmentCallBack extends DialogInterface.OnClickListener {
    }

    public ItemDialogFragment() {
    }

    public static ItemDialogFragment newInstance(String title, String[] strings, ItemDialogFragmentCallBack callBack) {
        ItemDialogFragment fragment = new ItemDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putStringArray(ARG_ITEMS, strings == null ? new String[0] : strings);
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
        String title = args == null ? null : args.getString(ARG_TITLE);
        String[] items = args == null ? new String[0] : args.getStringArray(ARG_ITEMS);

        DialogInterface.OnClickListener listener = (dialog, which) -> {
            if (mCallBack != null) mCallBack.onClick(dialog, which);
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        if (!TextUtils.isEmpty(title)) builder.setTitle(title);
        builder.setItems(items, listener);
        builder.setNegativeButton("取消", listener);
        return builder.create();
    }
}
