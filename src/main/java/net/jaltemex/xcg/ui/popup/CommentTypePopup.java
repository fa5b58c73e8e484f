package net.jaltemex.xcg.ui.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import java.util.ArrayList;
import java.util.List;

import net.jaltemex.xcg.model.CommentTypeCommon;

/**
 * Filter list dropped down under a filter tab. The left column lists the choices; a choice with
 * sub-choices (getType) shows them in a right column instead of being picked at once. The
 * listener gets the chosen choice and, when one was tapped, the sub-choice (else null); the
 * window then closes.
 */
public class CommentTypePopup extends PopupWindow {

    private final Context mContext;
    private final ListView mParentList;
    private final ListView mChildList;
    private List<CommentTypeCommon.CommentType> mTypes = new ArrayList<>();
    private CommentTypeCommon.CommentType mOpened;
    private OnItemSelectedListener mListener;

    public interface OnItemSelectedListener {
        /**
         * @param child the tapped sub-choice of commentType, or null when commentType has none
         */
        void onItemSelected(CommentTypeCommon.CommentType commentType, CommentTypeCommon.CommentType.Child child);
    }

    public CommentTypePopup(Context context) {
        super(context);
        mContext = context;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.HORIZONTAL);
        root.setBackgroundColor(Color.WHITE);
        mParentList = new ListView(context);
        mChildList = new ListView(context);
        mChildList.setBackgroundColor(Color.parseColor("#F7F7F7"));
        mChildList.setVisibility(View.GONE);
        root.addView(mParentList, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(mChildList, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

        mParentList.setOnItemClickListener((parent, view, position, id) -> {
            CommentTypeCommon.CommentType type = mTypes.get(position);
            if (type.getType().isEmpty()) {
                select(type, null);
            } else {
                mOpened = type;
                List<String> titles = new ArrayList<>();
                for (CommentTypeCommon.CommentType.Child child : type.getType()) {
                    titles.add(child.getTitle() == null ? "" : child.getTitle());
                }
                mChildList.setAdapter(new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_1, titles));
                mChildList.setVisibility(View.VISIBLE);
            }
        });
        mChildList.setOnItemClickListener((parent, view, position, id) -> {
            if (mOpened != null) select(mOpened, mOpened.getType().get(position));
        });

        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mListener = listener;
    }

    /**
     * Lists the choices (by getName) under anchor. If the window is already open it closes
     * instead.
     */
    public void showPopup(List<CommentTypeCommon.CommentType> types, View anchor) {
        if (isShowing()) {
            dismiss();
            return;
        }
        mTypes = types == null ? new ArrayList<>() : types;
        mOpened = null;
        List<String> names = new ArrayList<>();
        for (CommentTypeCommon.CommentType type : mTypes) names.add(type.getName() == null ? "" : type.getName());
        mParentList.setAdapter(new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_1, names));
        mChildList.setAdapter(null);
        mChildList.setVisibility(View.GONE);
        int rowHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, mContext.getResources().getDisplayMetrics());
        int maxHeight = mContext.getResources().getDisplayMetrics().heightPixels / 2;
        setHeight(Math.min(maxHeight, rowHeight * Math.max(1, names.size())));
        showAsDropDown(anchor);
    }

    private void select(CommentTypeCommon.CommentType type, CommentTypeCommon.CommentType.Child child) {
        dismiss();
        if (mListener != null) mListener.onItemSelected(type, child);
    }
}
