package net.jaltemex.widget;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import net.jaltemex.widget.utils.Util;

/**
 * Dialog with one input field for changing a value. 确定 hands the trimmed text to the callback
 * and closes; empty input is refused with a toast and the dialog stays open.
 */
public class ModifyFragment extends DialogFragment {

    private static final String ARG_TITLE = "title";
    private static final String ARG_HINT = "hint";
    private static final String ARG_TYPE = "type";

    private ModifyFragmentCallBack mCallBack;

    public interface ModifyFragmentCallBack {
        void onModify(String text);
    }

    public ModifyFragment() {
    }

    /**
     * @param type an android.text.InputType value for the field; 0 means plain text
     */
    public static ModifyFragment newInstance(String title, String hint, int type, ModifyFragmentCallBack callBack) {
        ModifyFragment fragment = new ModifyFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_HINT, hint);
        args.putInt(ARG_TYPE, type);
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
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        final String hint = args.getString(ARG_HINT);
        int type = args.getInt(ARG_TYPE);

        final EditText input = new EditText(getActivity());
        input.setHint(hint);
        input.setInputType(type == 0 ? InputType.TYPE_CLASS_TEXT : type);
        input.setSingleLine(true);
        FrameLayout frame = new FrameLayout(getActivity());
        int pad = Util.dip2px(getActivity(), 20);
        frame.setPadding(pad, pad / 2, pad, 0);
        frame.addView(input);

        final AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setTitle(args.getString(ARG_TITLE))
                .setView(frame)
                .setPositiveButton("确定", null)
                .setNegativeButton("取消", null)
                .create();
        // The positive button is wired after show, so empty input can keep the dialog open.
        dialog.setOnShowListener(d -> dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> {
            String text = input.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                Toast.makeText(getActivity(), TextUtils.isEmpty(hint) ? "请输入内容" : hint, Toast.LENGTH_SHORT).show();
                return;
            }
            if (mCallBack != null) mCallBack.onModify(text);
            dialog.dismiss();
        }));
        return dialog;
    }
}
