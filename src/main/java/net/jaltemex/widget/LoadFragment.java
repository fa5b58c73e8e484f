package net.jaltemex.widget;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import net.jaltemex.widget.utils.Util;

/**
 * Placeholder that fills a container until its real content is ready: a spinner with a message
 * while loading (LOAD), or the error message alone (ERROR). Hosts check for it with instanceof to
 * tell whether the real content has been shown yet.
 */
public class LoadFragment extends Fragment {

    public static final String LOAD = "LOAD";
    public static final String ERROR = "ERROR";

    private static final String ARG_HIERARCHY = "hierarchy";
    private static final String ARG_MESSAGE = "message";

    public LoadFragment() {
    }

    /**
     * @param hierarchy LOAD or ERROR; anything other than ERROR shows the spinner
     * @param message   text under the spinner, or the error text
     */
    public static LoadFragment newInstance(String hierarchy, String message) {
        LoadFragment fragment = new LoadFragment();
        Bundle args = new Bundle();
        args.putString(ARG_HIERARCHY, hierarchy);
        args.putString(ARG_MESSAGE, message);
        fragment.setArguments(args);
        return fragment;
    }

    private String getHierarchy() {
        return getArguments() == null ? LOAD : getArguments().getString(ARG_HIERARCHY, LOAD);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        boolean error = ERROR.equals(getHierarchy());
        String message = getArguments() == null ? null : getArguments().getString(ARG_MESSAGE);

        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        int pad = Util.dip2px(getActivity(), 24);
        root.setPadding(pad, pad, pad, pad);
        if (!error) {
            root.addView(new ProgressBar(getActivity()));
        }
        TextView text = new TextView(getActivity());
        text.setGravity(Gravity.CENTER);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        text.setTextColor(error ? Color.parseColor("#E53935") : Color.parseColor("#666666"));
        text.setText(TextUtils.isEmpty(message) ? (error ? "加载失败" : "加载中...") : message);
        text.setPadding(0, Util.dip2px(getActivity(), 10), 0, 0);
        root.addView(text);
        return root;
    }
}
